package com.nortevan.sms.verification

import com.nortevan.sms.verification.request.SendSmsCodeRequest
import com.nortevan.sms.verification.request.VerifySmsCodeRequest
import com.nortevan.sms.verification.response.SendSmsCodeResponse
import com.nortevan.sms.verification.response.VerifySmsCodeResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths lack a leading slash, so Retrofit resolves them against the base URL's path rather than
 * its host root.
 */
interface SMSVerificationApi {

    @POST("phone_verifications")
    suspend fun sendSMSCode(@Body request: SendSmsCodeRequest): SendSmsCodeResponse

    @POST("phone_verifications/verify")
    suspend fun verifySMSCode(@Body request: VerifySmsCodeRequest): VerifySmsCodeResponse
}
