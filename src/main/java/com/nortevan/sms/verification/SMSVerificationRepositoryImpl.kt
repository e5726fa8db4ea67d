/*
 * Carries out the two SMS verification network calls. Each call builds a request object from its
 * arguments and runs it through PerimeterXHandler.executeRequest, with a converter that turns HTTP
 * error bodies into ErrorResponse2.
 */
package com.nortevan.sms.verification

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.sms.verification.request.SendSMSCodeRequest
import com.nortevan.sms.verification.request.VerifySMSCodeRequest
import okhttp3.ResponseBody
import retrofit2.Converter

class SMSVerificationRepositoryImpl(
    private val api: SMSVerificationApi,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : SMSVerificationRepository {

    /**
     * Sends phone, code and otp together, and returns the normalized_phone field of the response
     * rather than echoing the input phone.
     */
    override suspend fun verifyCode(phone: String, code: String, otp: String): String {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                api.verifySMSCode(VerifySMSCodeRequest(phone, code, otp)).normalized_phone
            },
            httpErrorConverter = errorConverter
        )
    }

    /**
     * The isSignUp flag goes into the request body, and the result is the response's success
     * field.
     */
    override suspend fun sendCode(phone: String, code: String, isSignUp: Boolean): Boolean {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                api.sendSMSCode(SendSMSCodeRequest(phone, code, isSignUp)).success
            },
            httpErrorConverter = errorConverter
        )
    }
}
