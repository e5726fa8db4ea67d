/*
 * Describes the JSON request body for creating a product listing, for serialization with Gson. The
 * outer class only wraps the listing fields so that they are nested under a "product" key, and the
 * nested Body holds the values themselves.
 */
package com.zenvavex.goat.api.request.product

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName

/**
 * With this wrapper, Gson writes {"product": {...}} instead of a flat object.
 */
data class CreateProductRequest(
    @SerializedName("product") val body: Body
) {
    /**
     * The price is a whole number of cents. The flags record each kind of wear separately. If
     * missingItems is null, Gson leaves the key out, unless the Gson instance is configured to
     * serialize nulls.
     */
    data class Body(
        @SerializedName("productTemplateId") val productTemplateId: Int,
        @SerializedName("userId") val userId: Int,
        @SerializedName("status") val status: String,
        @SerializedName("saleStatus") val saleStatus: String,
        @SerializedName("size") val size: Float,
        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition,
        @SerializedName("boxCondition") val boxCondition: BoxCondition,
        @SerializedName("priceCents") val priceCents: Int,
        @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean,
        @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean,
        @SerializedName("hasScuffs") val hasScuffs: Boolean,
        @SerializedName("hasDefects") val hasDefects: Boolean,
        @SerializedName("hasTears") val hasTears: Boolean,
        @SerializedName("missingItems") val missingItems: String?,
    )
}
