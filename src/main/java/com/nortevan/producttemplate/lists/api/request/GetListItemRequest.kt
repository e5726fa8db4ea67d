/*
 * Value object holding a product template id, a list name and an optional sortBy.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetListItemRequest(
    val productTemplateId: String,
    val listName: String,
    val sortBy: String?
)
