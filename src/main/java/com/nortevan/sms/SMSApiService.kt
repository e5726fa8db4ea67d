/*
 * Two suspending POST calls whose request object becomes the body: one starts a phone
 * verification, the other checks it and returns the parsed reply.
 */
package com.nortevan.sms

import retrofit2.http.Body
import retrofit2.http.POST

interface SMSApiService {

    @POST("phone_verifications")
    suspend fun sendSMSCode(
        @Body request: SendSMSCodeRequest,
    ): SendSMSCodeResponse

    @POST("phone_verifications/verify")
    suspend fun verifySMSCode(
        @Body request: VerifySMSCodeRequest,
    ): VerifySMSCodeResponse
}
