/*
 * Declares Retrofit POST endpoints for phone verification: one sends an SMS code, the other
 * submits a code for checking.
 */
package com.nortevan.sms.verification

import com.nortevan.sms.verification.request.SendSMSCodeRequest
import com.nortevan.sms.verification.request.VerifySMSCodeRequest
import com.nortevan.sms.verification.response.SendSMSCodeResponse
import com.nortevan.sms.verification.response.VerifySMSCodeResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SMSVerificationApi {

    /**
     * Paths resolve against the Retrofit base URL, and the body object is serialized by the
     * configured converter.
     */
    @POST("phone_verifications")
    suspend fun sendSMSCode(@Body request: SendSMSCodeRequest): SendSMSCodeResponse

    /**
     * As suspend functions, these return the deserialized body directly and throw HttpException on
     * non-2xx responses.
     */
    @POST("phone_verifications/verify")
    suspend fun verifySMSCode(@Body request: VerifySMSCodeRequest): VerifySMSCodeResponse
}
