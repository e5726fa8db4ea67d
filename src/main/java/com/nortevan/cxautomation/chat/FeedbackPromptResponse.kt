/*
 * Holds feedback prompt details; every field has a default, so a partial payload still builds,
 * with seller rating off.
 */
package com.nortevan.cxautomation.chat

data class FeedbackPromptResponse(
    val sellerRatingNeeded: Boolean = false,
    val orderNumber: Int? = null,
    val productTemplatePictureUrl: String? = null,
    val startingStepName: String? = null,
    val header: String? = null,
    val body: String? = null
)
