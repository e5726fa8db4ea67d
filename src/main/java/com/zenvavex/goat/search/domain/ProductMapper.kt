/*
 * Maps a ProductVariantsEntity to the SearchProduct used by search results. It fills a missing
 * name with an empty string and a missing display picture with the grid picture, formats both
 * prices in the given currency and derives the under-retail flag.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.currency.v2.extensions.formatLowestPrice
import com.zenvavex.goat.currency.v2.extensions.formatRetailPrice
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.legacy.repo.ProductVariantsEntity
import com.zenvavex.goat.search.domain.model.SearchProduct
import org.joda.time.DateTime

fun ProductVariantsEntity.toSearchProduct(
    queryID: String?,
    currency: CurrencyEntity.Currency,
    isWantedByUser: Boolean
): SearchProduct {
    // Missing prices become 0 so they can be compared below, and the separate null check on
    // lowestPriceCents stops a missing lowest price from counting as under retail.
    val retailPrice = retailPriceCents ?: 0L
    val lowestPrice = lowestPriceCents ?: 0L
    // Example: retail 20000 and lowest 15000 with under-retail availability gives isUnderRetail
    // true; lowest null gives false even though 20000 > 0.
    return SearchProduct(
            id = id,
            slug = slug,
            name = name ?: "",
            gridPictureUrl = gridPictureUrl,
            gridDisplayPictureUrl = gridDisplayPictureUrl ?: gridPictureUrl,
            isUnderRetail = lowestPriceCents != null && retailPrice > lowestPrice && hasUnderRetailAvailability,
            retailPriceString = formatRetailPrice(currency, this),
            lowestPriceString = formatLowestPrice(currency, this),
            releaseDate = this.releaseDate?.let { DateTime(it) },
            seasonYear = seasonYear,
            queryID = queryID,
            objectID = objectID,
            isWantedByUser = isWantedByUser,
            isWantable = isWantable,
            isFashionProduct = isFashionProduct,
            shoeCondition = shoeCondition,
            numberOfRelatedListings = numberOfRelatedListings,
            hasPicture = hasPicture
    )
}
