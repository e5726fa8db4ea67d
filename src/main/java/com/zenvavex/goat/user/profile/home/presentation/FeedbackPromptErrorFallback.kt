package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.cxautomation.chat.FeedbackPromptResponse
import io.reactivex.functions.Function

/**
 * A failed feedback prompt request counts as no prompt needed.
 */
object FeedbackPromptErrorFallback : Function<Throwable, FeedbackPromptResponse> {
    override fun apply(error: Throwable): FeedbackPromptResponse = FeedbackPromptResponse()
}
