/*
 * Holds the data shown for one product on a product page: identity, text, pictures, prices in
 * cents, counts, size data and the flags that decide which actions apply. Most fields are plain
 * values with defaults. releaseState is derived from releaseDate unless it is given. allPictures
 * builds one picture list from the main and grid URLs plus externalPictures, on first read.
 */
package com.zenvavex.goat.forsale.pdp.domain.model

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.models.productTemplate.PriceInfo
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.models.release.ReleaseState
import com.zenvavex.goat.size.conversion.models.request.SizeOption
import java.util.Date

/**
 * releaseState's default can read releaseDate because Kotlin defaults may use parameters declared
 * earlier, so omitting releaseState ties it to the given date.
 */
data class ProductDisplay(
    val id: Int,
    val slug: String,
    val name: String,
    val sku: String,
    val details: String? = null,
    val brandName: String? = null,
    val sizeBrand: String? = null,
    val nickname: String? = null,
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    val storyHtml: String? = null,
    val singleGender: String? = null,
    val gender: List<Gender>? = null,
    val specialType: SpecialType? = null,
    val status: String? = null,
    val lowestAvailablePriceCents: Int = 0,
    val lowestPriceCents: Int = 0,
    val newLowestPriceCents: Int = 0,
    val usedLowestPriceCents: Int = 0,
    val priceCents: Int = 0,
    val minimumOfferCents: Int = 0,
    val maximumOfferCents: Int = 0,
    val sizeRange: List<Float>? = null,
    val sizeOptions: List<SizeOption>,
    val withDefectForSaleCount: Int = 0,
    val releaseDate: Date? = null,
    val color: String? = null,
    val wantCount: Int = 0,
    val ownCount: Int = 0,
    val usedForSaleCount: Int = 0,
    val isUserOwn: Boolean = false,


    val isWanted: Boolean = false,

    val priceInfo: PriceInfo? = null,
    val externalPictures: List<Image>? = null,

    val nutritionalFacts: List<FilterAttribute> = emptyList(),
    val specialDisplayPriceCents: LocalizedCurrencyEntity? = null,

    val isNewPriceExistsUnderRetail: Boolean = false,

    val releaseState: ReleaseState = ReleaseState.of(releaseDate),

    val productCategory: ProductCategory,
    val productType: ProductType,

    val isOwnable: Boolean,
    val isWantable: Boolean,
    val isOfferable: Boolean,
    val isResellable: Boolean,
    val composition: String?,
    val fit: String?,
    val careInstructions: String?,
    val modelSizing: String?,
    val sizeUnit: String?,
    val isRaffle: Boolean,

    val isFashion: Boolean,
    val isSurpriseDrop: Boolean = false,
    val userSurpriseDropId: String? = null,
    val hasNewProducts: Boolean? = null,
    val hasUsedProducts: Boolean? = null,

    val isAvailabilityRestricted: Boolean = false

){
    // Pairs a high and low resolution URL with an optional attribution and source URL.
    data class Image(
        val highResUrl: String,
        val lowResUrl: String,
        val attributionUrl: String?,
        val sourceUrl: String?
    )
    // Computed once on first access and then cached. Since it is declared in the class body, it
    // takes no part in the data class equals, hashCode, toString or copy.
    val allPictures by lazy {
        /**
         * The main picture always comes first, so the list is never empty.
         */
        buildList {
            // Add main picture first
            add(
                Image(
                    highResUrl = mainPictureUrl,
                    lowResUrl = gridPictureUrl,   // use grid as "thumb"
                    attributionUrl = null,
                    sourceUrl = null
                )
            )

            val ext = externalPictures

            // With three external pictures whose first has a non-empty attributionUrl, the result
            // is the main picture plus two, three in all. If that attribution is null or empty,
            // all three are appended, four in all. A null externalPictures leaves only the main
            // picture.
            if (!ext.isNullOrEmpty() && !ext.first().attributionUrl.isNullOrEmpty()) {
                // Skip the first element
                addAll(ext.subList(1, ext.size))
            } else {
                // Use whole list
                addAll(ext ?: emptyList())
            }
        }
    }

}
