/*
 * Holds one JSON entry pairing an owned quantity with a condition value; either may be absent.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnCondition(
    @param:Json(name = "own_quantity") val ownQuantity: Int?,
    @param:Json(name = "product_condition") val productCondition: Int?
)
