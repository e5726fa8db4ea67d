/*
 * Retrofit service whose suspend call POSTs to the token endpoint and parses the response.
 */
package com.nortevan.pubnub

import retrofit2.http.POST

interface PubNubApiService {
    @POST("pubnub-auth/get-auth-token")
    suspend fun getAuthToken(): GetAuthTokenResponse
}
