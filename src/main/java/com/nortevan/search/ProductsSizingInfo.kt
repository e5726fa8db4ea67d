/*
 * Groups per-gender sizing details by product category, each category filled from its matching
 * JSON key.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every category defaults to null, so a reader must null-check a category before reaching its
 * gender fields.
 */
data class ProductsSizingInfo(
    @SerializedName("sneakers")
    val sneakers: ProductSizingGenderInfo? = null,
    @SerializedName("tops")
    val tops : ProductSizingGenderInfo? = null,
    @SerializedName("bottoms")
    val bottoms : ProductSizingGenderInfo? = null,
    @SerializedName("dresses")
    val dresses : ProductSizingGenderInfo? = null,
    @SerializedName("belts")
    val belts : ProductSizingGenderInfo? = null,
    @SerializedName("hats")
    val hats : ProductSizingGenderInfo? = null,
    @SerializedName("outerwear")
    val outerwear : ProductSizingGenderInfo? = null,
    @SerializedName("ring")
    val ring : ProductSizingGenderInfo? = null
): Serializable
