/*
 * Moshi-serialized data holding one required productTemplateSlug string.
 */
package com.nortevan.spaces.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTemplateSpaceItemRequest(
    val productTemplateSlug: String
)
