/*
 * Per-size ownership entry read from JSON: size, owned count, for_sale count and an optional
 * condition breakdown.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOwnsSizeResponse(
    val size: Float,
    val own: Int,
    val for_sale: Int,
    @Json(name = "product_conditions") val productConditions: List<OwnCondition>?
)
