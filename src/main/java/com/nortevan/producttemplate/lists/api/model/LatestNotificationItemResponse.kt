/*
 * Pairs a size with an optional saved condition string for the latest notification item.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestNotificationItemResponse(
    val size: ProductTemplateListsPTResponse.SizeResponse,
    val savedCondition: String?
)
