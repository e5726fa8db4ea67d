/*
 * Implements PerimeterXHandler on Android with the PerimeterX SDK. executeRequest runs a suspend
 * request and maps HttpException to the same error types as the Rx mappers. A 401 is broadcast and
 * thrown, a captcha 403 is passed to handleCaptcha and rethrown, and other failures become
 * NetworkError. The Rx transformer calls handleCaptcha on the main thread. The SDK sees an error
 * only while the shared captchaEnabled flag is set, and it reports the outcome through onSuccess
 * and onFailure.
 */
package com.zenvavex.goat.api2.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.UnauthorizedState
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.api2.error.PerimeterXError
import com.zenvavex.goat.api2.error.UnauthorizedNetworkError
import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.PXManager
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import timber.log.Timber

class CaptchaErrorHandler : PerimeterXHandler, ActionResultCallback {

    companion object {
        val instance = CaptchaErrorHandler()
        /**
         * Global switch read by handleCaptcha; while it is false, captcha errors are still thrown
         * but never handed to the SDK.
         */
        var captchaEnabled = false
    }

        override suspend fun <U> executeRequest(networkRequest: suspend () -> U,httpErrorConverter: Converter<ResponseBody, ErrorResponse2>)
            = try {
                networkRequest()
            }catch (h: HttpException){
                val response = h.response()
                when {
                    h.code() == 401 -> {
                        // The 401 is broadcast before the throw, so listeners hear of it even if
                        // the caller swallows the error.
                        UnauthorizedState.emitUnauthorized()
                        throw UnauthorizedNetworkError(response!!)
                    }
                    h.code() == 403 -> {
                        val body = response?.errorBody()
                        // The body is consumed here, so the converter below gets a fresh body
                        // rebuilt from this text.
                        val errorText = body?.string()
                        // A 403 whose body mentions a captcha is a PerimeterX challenge
                        if(errorText!=null && errorText.contains("captcha")){
                            val perimeterXError = PerimeterXError(errorText)
                            handleCaptcha(perimeterXError)
                            throw perimeterXError
                        }else{
                            var errorCode: String? = null
                            var errorMessage = "Oops an error occurred"
                            body?.let { errorBody ->
                                val converted = httpErrorConverter.convert(ResponseBody.create(errorBody.contentType(), errorText.orEmpty()))
                                errorMessage =  converted?.messages?.get(0) ?: errorMessage
                                errorCode = converted?.errorCode
                            }
                            // Fall back to the HTTP status code when no usable error code was sent
                            if(errorCode.isNullOrBlank() || errorCode == "unknown"){
                                errorCode = h.code().toString()
                            }
                            throw NetworkError(errorMessage,errorCode)
                        }
                    }else -> {
                    var errorCode: String? = null
                    var errorMessage = "Oops an error occurred"
                    response?.errorBody()?.let { body ->
                        val converted = httpErrorConverter.convert(body)
                        errorMessage =  converted?.messages?.get(0) ?: errorMessage
                        errorCode = converted?.errorCode
                    }

                    // Unlike the 403 branch, this branch keeps a null or "unknown" error code
                    // instead of substituting the status code.
                    throw NetworkError(errorMessage,errorCode)
                }

                }
        }


    override fun <U> getErrorTransformer(): SingleTransformer<U,U>
            = SingleTransformer {
            upstream -> applyCaptchaSchedulers(this,upstream)
    }

    private fun <U> applyCaptchaSchedulers(captchaHandler: CaptchaErrorHandler,upstream: Single<U>): SingleSource<U>
            = upstream.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError {
                captchaHandler.handleCaptcha(it as PerimeterXError)
            }
            .observeOn(io.reactivex.schedulers.Schedulers.io())


    fun handleCaptcha(error: PerimeterXError){
        if(captchaEnabled){
            val payload = error.payload
            // The SDK turns the raw body text into a check result; handleResponse acts on that
            // result and reports back through this object's callbacks.
            val checkError = PXManager.checkError(payload)
            PXManager.handleResponse(checkError, this)
        }
    }

    override fun onFailure(e: IOException) {
        Timber.e(e,"Captcha failed!")
    }

    override fun onSuccess() {
        Timber.i("Captcha completed!")
    }

}
