/*
 * Holds a feedback prompt's fields as read from JSON; every property has a default, so any key may
 * be absent.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackPromptResponse(
    val sellerRatingNeeded: Boolean = false,
    val orderNumber: Int? = null,
    val productTemplatePictureUrl: String? = null,
    val startingStepName: String? = null,
    val header: String? = null,
    val body: String? = null,
)
