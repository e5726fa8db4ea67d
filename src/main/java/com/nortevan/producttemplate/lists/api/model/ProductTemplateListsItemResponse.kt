/*
 * Moshi-decoded item of a lists response; size, profileItemData and both condition strings are
 * required, while the list, notification and lowest price may be null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTemplateListsItemResponse(
    val size: ProductTemplateListsPTResponse.SizeResponse,
    val conditionsWithItemData: List<ConditionWithItemDataResponse>?,
    val profileItemData: ProductTemplateListsItemDataResponse,
    val offerDataCondition: String,
    val savedCondition: String,
    val latestNotification: String?,
    val lowestPriceCents: LocalizedCurrencyResponse?
)
