/*
 * Feedback prompt text, image and order reference, each field nullable.
 */
package com.nortevan.profile.user

data class FeedbackPrompt(
    val header: String?,
    val body: String?,
    val imageUrl: String?,
    val orderNumber: Int?,
    val cxStepName: String?
)
