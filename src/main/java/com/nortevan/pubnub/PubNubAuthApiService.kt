/*
 * Retrofit interface whose single suspend call sends a POST with no body to
 * pubnub-auth/get-auth-token.
 */
package com.nortevan.pubnub

import buying.pubnub_auth.api.v1alpha1.GetAuthTokenResponse
import retrofit2.http.POST

interface PubNubAuthApiService {
    @POST("pubnub-auth/get-auth-token")
    suspend fun getAuthToken(): GetAuthTokenResponse
}
