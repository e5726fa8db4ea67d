/*
 * Declares the JSON shape of a paged product search: the outer response, its paging metadata,
 * product entries and their images.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchProductsResponse(
    val metadata: MetadataResponse?,
    val products: List<ProductItem>?,
) {
    /**
     * All four paging fields are nullable, so any of them may be absent.
     */
    @JsonClass(generateAdapter = true)
    public data class MetadataResponse(
        val totalPages: Int?,
        val prevPage: Int?,
        val currentPage: Int?,
        val pageItemCount: Int?,
    )

    @JsonClass(generateAdapter = true)
    public data class ProductItem(
        val slug: String,
        val priceCents: Int,
        val localizedPriceCents: LocalizedCurrency?,
        val boxCondition: String?,
        val isGoatClean: Boolean,
        val productImages: List<ProductImage>?,
        val outerPictureUrl: String?,
    )

    /**
     * Neither field is nullable, and the ProductImage adapter rejects a missing or null value for
     * either.
     */
    @JsonClass(generateAdapter = true)
    public data class ProductImage(
        val url: String,
        val pictureType: String,
    )
}
