/*
 * Exposes a feedback prompt as an RxJava Single whose value may be null.
 */
package com.nortevan.cxautomation.chat

import io.reactivex.Single

interface FeedbackPromptApi {
    val feedbackPrompt: Single<FeedbackPromptResponse?>
}
