/*
 * Value object holding a product template id, an optional pagination token and an item count.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOwnsForPTRequest(
    val productTemplateId: String,
    val paginationToken: String?,
    val numberOfItems: Int
)
