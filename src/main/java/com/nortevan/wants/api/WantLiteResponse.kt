/*
 * Lightweight want record with a required id and two optional product identifiers.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WantLiteResponse(
    val id: Int,
    val productTemplateId: Int?,
    val productId: Int?,
)
