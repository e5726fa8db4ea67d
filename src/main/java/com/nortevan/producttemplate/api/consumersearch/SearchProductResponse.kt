/*
 * Declares the JSON shape of one product search result for Moshi: id, slug and title must be
 * present and non-null, while every other field may be missing or null. Prices, years and sizes
 * are kept as strings, and releaseDate is an Instant decoded by whichever adapter Moshi has for
 * it.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class SearchProductResponse(
    val id: String,
    val status: String?,
    val slug: String,
    val title: String,
    val pictureUrl: String?,
    val inStock: Boolean?,
    val variants: List<Variant>?,
    val retailPriceCents: String?,
    val releaseYear: String?,
    val category: String?,
    val seasonYear: String?,
    val seasonType: String?,
    val productType: String?,
    val localizedRetailPriceCents: MoneyResponse?,
    val brandName: String?,
    val releaseDate: Instant?,
) {
    @JsonClass(generateAdapter = true)
    data class Variant(
        val productCondition: String?,
        val lowestPriceCents: String?,
        val sizeUs: String?,
        val localizedLowestPriceCents: LocalizedLowestPriceCents?,
    ) {
        @JsonClass(generateAdapter = true)
        data class LocalizedLowestPriceCents(
            val amountCents: String?,
            val currency: String?,
        )
    }
}
