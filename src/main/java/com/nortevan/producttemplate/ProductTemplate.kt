/*
 * Immutable model of a product template: slug, id, name and images are required, and every other
 * attribute is nullable or defaulted, so callers pass only what they know.
 */
package com.nortevan.producttemplate

import java.time.Instant

data class ProductTemplate(
    val slug: String,
    val id: Long,
    val name: String,
    val images: List<Image>,
    val sizes: List<Size> = emptyList(),
    val sizeUnit: String = "us",
    val genders: List<Gender> = emptyList(),
    val brand: String? = null,
    val releaseDate: Instant? = null,
    val season: String? = null,
    val sku: String? = null,
    val nickname: String? = null,
    val details: String? = null,
    val color: String? = null,
    val upperMaterial: String? = null,
    val midsole: String? = null,
    val silhouette: String? = null,
    val designer: String? = null,
    val description: String? = null,
    val canWant: Boolean = true,
    val isResellable: Boolean = true,
    val canOwn: Boolean = true,
    val isFashionProduct: Boolean = false,
) {

    data class Image (
        val url: String?,
        val attributionUrl: String? = null
    )

    /**
     * Size keeps a numeric value next to the text shown for it, e.g. rawValue 9.5f with
     * displayValue "9.5".
     */
    data class Size(val rawValue: Float, val displayValue: String)

    companion object {}
}
