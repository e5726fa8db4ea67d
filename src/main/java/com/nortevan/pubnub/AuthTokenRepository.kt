/*
 * Fetches a PubNub auth token by running the Retrofit auth call inside
 * PerimeterXHandler.executeRequest, which also receives the converter for turning HTTP error
 * bodies into ErrorResponse2; the result or any failure comes from that call.
 */
package com.nortevan.pubnub

import buying.pubnub_auth.api.v1alpha1.GetAuthTokenResponse
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

class AuthTokenRepository(
    private val pubNubAuthApiService: PubNubAuthApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    suspend fun fetchAuthToken(): GetAuthTokenResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                pubNubAuthApiService.getAuthToken()
            },
            httpErrorConverter = errorConverter
        )
    }
}
