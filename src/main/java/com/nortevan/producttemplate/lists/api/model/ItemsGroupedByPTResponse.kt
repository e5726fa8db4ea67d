/*
 * Holds one product template with its item list and an optional latest notification item, read
 * from JSON.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsGroupedByPTResponse(
    val productTemplate: ProductTemplateListsPTResponse,
    val items: List<ProductTemplateListsItemResponse>,
    val latestNotificationItem: LatestNotificationItemResponse?
)
