package com.nortevan.cxautomation.chat

import io.reactivex.c0

/**
 * Exposes the feedback prompt; the wrapped response may be null.
 */
interface FeedbackPromptApi {
    val feedbackPrompt: c0<FeedbackPromptResponse?>
}
