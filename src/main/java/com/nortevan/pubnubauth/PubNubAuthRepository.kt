/*
 * Fetches a raw token from the wrapped AuthTokenRepository and converts it with toAuthToken to
 * serve as an AuthTokenSource.
 */
package com.nortevan.pubnubauth

import com.nortevan.pubnub.AuthTokenRepository
import com.nortevan.pubnub.AuthTokenSource
import com.nortevan.pubnub.models.PubNubAuthData

class PubNubAuthRepository(private val pubNubAuthClient: AuthTokenRepository) : AuthTokenSource {
    override suspend fun fetchAuthToken(): PubNubAuthData {
        return pubNubAuthClient.fetchAuthToken().toAuthToken()
    }
}
