/*
 * Holds one product template as an immutable record: identity (id, slug, sku), prices as integer
 * cents, descriptive and apparel details, want/own/for-sale counts, capability flags and auction
 * timing. It has no behaviour of its own beyond what a Kotlin data class generates.
 */
package com.zenvavex.goat.legacy.repo

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.micropost.models.MicropostDSO
import java.util.Date

/**
 * Because this is a data class, equals, hashCode and toString cover every constructor property,
 * including the lists, which compare by content, and the Date values, which are mutable, so
 * changing a shared Date later changes equality. Use copy() to change a field. Only
 * releaseDateName, forAuction, auctionStartTime and auctionEndTime have defaults, so callers must
 * pass every other argument. Auction times default to null even when forAuction is true.
 * productCategory, productType and sizeOptions can never be null, while most descriptive fields
 * can.
 */
data class ProductTemplateEntity(
    @Deprecated("Still needed for some api calls, but moving away from id")
    val id: Int,
    val slug: String,
    val name: String,
    val sku: String?,
    val details: String?,
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    @Deprecated("Used just for legacy conversion")
    val singleGender: String?,
    val gender: List<Gender>?,
    val status: String?,
    val lowestAvailablePriceCents: Int,
    val lowestPriceCents: Int,
    val newLowestPriceCents: Int,
    val usedLowestPriceCents: Int,
    val priceCents: Int,
    val minimumOfferCents: Int,
    val maximumOfferCents: Int,
    val sizeRange: List<Float>?,
    val withDefectForSaleCount: Int,
    val releaseDate: Date?,
    val releaseDateName: String? = null,
    val color: String?,
    val silhouette: String?,
    val designer: String?,
    val midsole: String?,
    val upperMaterial: String?,
    val category: List<String>?,
    val brandName: String?,
    val sizeBrand: String?,
    val nickname: String?,
    val storyHtml: String?,
    val wantCount: Int,
    val ownCount: Int,
    val usedForSaleCount: Int,
    val isUserOwn: Boolean?,
    val isWanted: Boolean?,
    val microposts: List<MicropostDSO>?,
    val externalImages: List<ProductTemplateImageEntity>?,
    val specialType: SpecialType?,
    val specialDisplayPriceCents: Int?,
    val localizedSpecialDisplayPriceCents: LocalizedCurrencyEntity?,
    val queryID: String?,
    val objectID: String?,
    val productCategory: ProductCategory,
    val productType: ProductType,
    val sizeOptions: List<WantResponse.SizeOption>,
    val isOwnable: Boolean,
    val isWantable: Boolean,
    val isResellable: Boolean,
    val isOfferable: Boolean,
    val isFashionProduct: Boolean,
    val isRaffleProduct: Boolean,
    val forAuction: Boolean = false,
    val auctionStartTime: Date? = null,
    val auctionEndTime: Date? = null,
    val composition: String?,
    val fit: String?,
    val careInstructions: String?,
    val modelSizing: String?,
    val sizeUnit: String?,
    val season: String?,
    val isAvailabilityRestricted: Boolean
) {

}
