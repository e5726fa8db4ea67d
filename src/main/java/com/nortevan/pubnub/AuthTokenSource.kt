/*
 * Suspend-based source of PubNub authentication data, returned as PubNubAuthData.
 */
package com.nortevan.pubnub

import com.nortevan.pubnub.models.PubNubAuthData

interface AuthTokenSource {
    suspend fun fetchAuthToken(): PubNubAuthData
}
