/*
 * Pairs a condition string with its item data, and both fields are required and non-null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConditionWithItemDataResponse(
    val condition: String,
    val itemData: ProductTemplateListsItemDataResponse,
)
