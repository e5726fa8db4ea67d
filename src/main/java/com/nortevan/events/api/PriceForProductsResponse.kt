/*
 * Moshi-generated adapters decode a price lookup into product variants with optional cent prices
 * and localized amounts; a missing variants key yields an empty list.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceForProductsResponse(
    val variants: List<ProductVariant> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class ProductVariant(
        val productId: String,
        val lowestPriceCents: Long?,
        val localizedLowestPriceCents: Money?,
        val retailPriceCents: Long?,
        val localizedRetailPriceCents: Money?,
    ) {
        /**
         * Amount and currency are each nullable, so a localized price may lack either part.
         */
        @JsonClass(generateAdapter = true)
        data class Money(
            val amountCents: Long?,
            val currency: String?,
        )
    }
}
