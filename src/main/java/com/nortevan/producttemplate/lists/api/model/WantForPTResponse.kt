/*
 * Decoded want entry with a required id, size and condition, plus an optional product id.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WantForPTResponse(
    val id: String,
    val size: ProductTemplateListsPTResponse.SizeResponse,
    val condition: String,
    val productId: String?,
)
