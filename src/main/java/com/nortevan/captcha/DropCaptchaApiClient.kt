/*
 * Submits the chosen asset for a drop. The call runs on the RxJava IO scheduler and goes through
 * pxErrorTransformer with the PerimeterX handler and the error converter.
 */
package com.nortevan.captcha

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaRequest
import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Converter

class DropCaptchaApiClient(
    private val dropCaptchaApiService: DropCaptchaApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    fun submitCaptcha(dropId: String, assetId: String): Single<SubmitDropCaptchaResponse> {
        return dropCaptchaApiService.submitDropCaptcha(
            SubmitDropCaptchaRequest(
                dropId,
                assetId
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(
                pxErrorTransformer(
                    perimeterXErrorHandler,
                    errorConverter
                )
            )
    }
}
