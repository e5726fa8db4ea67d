/*
 * Request body listing, for one product template, the owned count per size and the condition
 * values attached to each size.
 */
package com.nortevan.producttemplate.api.owns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserOwnsRequest(
    val productTemplateId: Long,
    val counts: List<OwnSizeRequest>
) {
    @JsonClass(generateAdapter = true)
    data class OwnSizeRequest(
        val size: Float,
        val own: Int,
        @Json(name = "product_conditions") val productConditions: List<Int>
    )
}
