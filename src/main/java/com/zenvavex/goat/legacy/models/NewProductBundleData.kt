/*
 * Groups a product template's slug and SKU with one item's id, size, box condition, names and
 * URLs, plus optional pricing, sizing and brand details.
 */
package com.zenvavex.goat.legacy.models

/**
 * Only the first eight values must be given; the rest default to null, so callers can pass just
 * what they have.
 */
data class NewProductBundleData (
    val productTemplateSlug: String,
    val productTemplateSku: String,
    val id: Int,
    val size: Float,
    val boxCondition: String?,
    val orderItemName: String?,
    val orderItemUrl: String?,
    val orderItemSecondaryUrl: String?,
    val priceCents: Int? = null,
    val instantShipPriceCents: Int? = null,
    val underRetail: Boolean? = null,
    val sizeUnit: String? = null,
    val sizeGender: String? = null,
    val brand: String? = null,
    val isApparelProduct: Boolean? = null
)
