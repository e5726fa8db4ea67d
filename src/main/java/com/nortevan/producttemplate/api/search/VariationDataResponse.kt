/*
 * Holds one variation's details for Moshi code generation; every field is nullable, so a JSON null
 * or absent key leaves that field null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationDataResponse(
    val variation_id: String?,
    val image_url: String?,
    val url: String?,
    val size: Float?,
    val box_condition: String?,
    val product_condition: String?,
    val count_for_product_condition: Long?,
)
