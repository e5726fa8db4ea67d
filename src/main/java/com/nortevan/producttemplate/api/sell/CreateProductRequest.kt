/*
 * Nests one Body under the key product. Body holds template and user ids, status strings, a Float
 * size with an optional unit, condition strings and a price in cents. It also holds damage flags
 * and optional missing-items text.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProductRequest(
    val product: Body
) {
    /**
     * sizeUnit and missingItems are the only nullable properties. Every other property must always
     * be supplied when building a Body.
     */
    @JsonClass(generateAdapter = true)
    data class Body(
            val productTemplateId: Int,
            val userId: Int,
            val status: String,
            val saleStatus: String,
            val size: Float,
            val sizeUnit: String?,
            val shoeCondition: String,
            val boxCondition: String,
            val priceCents: Int,
            val hasDiscoloration: Boolean,
            val hasMissingInsoles: Boolean,
            val hasScuffs: Boolean,
            val hasDefects: Boolean,
            val hasTears: Boolean,
            val missingItems: String?,
    )
}
