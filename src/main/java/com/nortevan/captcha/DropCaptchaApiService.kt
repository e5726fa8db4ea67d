/*
 * Declares the Retrofit endpoint for a drop captcha submission. It returns the raw Response so
 * status and error body stay visible to the API client.
 */
package com.nortevan.captcha

import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaRequest
import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DropCaptchaApiService {
    /**
     * A path with a leading slash resolves against the host root, dropping any path segment in the
     * base URL.
     */
    @POST("/api/v1/drops/submit-drop-captcha")
    fun submitDropCaptcha(
        @Body request: SubmitDropCaptchaRequest,
    ): Single<Response<SubmitDropCaptchaResponse>>
}
