/*
 * Fetches the feedback prompt from ChatApi on the IO scheduler and passes failures through the
 * PerimeterX error transformer, which uses the given converter for error bodies.
 */
package com.nortevan.cxautomation.chat

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Converter

class FeedbackPromptSource(
    private val api: ChatApi,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : FeedbackPromptApi {

    /**
     * A getter, so each access builds a fresh Single chain; nothing is cached here.
     */
    override val feedbackPrompt: Single<FeedbackPromptResponse?> get() =
            api.getFeedbackPrompt()
                    .subscribeOn(Schedulers.io())
                    .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
}
