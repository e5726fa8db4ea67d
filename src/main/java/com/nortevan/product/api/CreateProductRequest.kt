/*
 * Gson request payload that nests every listing field under one "product" key, so the JSON has the
 * shape {"product": {...}}. Each field keeps the JSON key set by its own SerializedName
 * annotation.
 */
package com.nortevan.product.api

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property is named body but is written to JSON as product.
 */
data class CreateProductRequest(
    @SerializedName("product")
    val body: Body
) {
    /**
     * Renaming a Kotlin property here leaves its JSON key unchanged, because the SerializedName
     * fixes the key. Only sizeUnit and missingItems may be null.
     */
    data class Body (
        @SerializedName("productTemplateId")
        val productTemplateId: Int,
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("saleStatus")
        val saleStatus: String,
        @SerializedName("size")
        val size: Float,
        @SerializedName("sizeUnit")
        val sizeUnit: String?,
        @SerializedName("shoeCondition")
        val shoeCondition: ShoeCondition,
        @SerializedName("boxCondition")
        val boxCondition: BoxCondition,
        @SerializedName("priceCents")
        val priceCents: Int,
        @SerializedName("hasDiscoloration")
        val hasDiscoloration: Boolean,
        @SerializedName("hasMissingInsoles")
        val hasMissingInsoles: Boolean,
        @SerializedName("hasScuffs")
        val hasScuffs: Boolean,
        @SerializedName("hasDefects")
        val hasDefects: Boolean,
        @SerializedName("hasTears")
        val hasTears: Boolean,
        @SerializedName("missingItems")
        val missingItems: String?
    )
}
