/*
 * Describes a product template JSON payload that a Moshi-generated adapter decodes into one
 * immutable value, with a single nested type for the entries of sizeOptions. Prices are integer
 * cent amounts, and several have a LocalizedCurrency counterpart beside them. Sizes arrive in
 * several parallel shapes: flat Float lists, nested Double lists per condition (new, used, new
 * with defects), a nested String list in availableSizesNewV2, and SizeOption pairs. Nothing here
 * checks that these shapes agree with one another, so code that reads sizes should pick one and
 * treat the others as separate data. Since most properties may be null, every reader has to handle
 * their absence.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Product template model parsed by Moshi.
 *
 * Most fields are nullable; only id, slug and name are required. The boolean
 * flags without a value default to false.
 */
@JsonClass(generateAdapter = true)
data class ProductTemplateResponse(
    val id: Long,
    val slug: String,
    val name: String,
    val sku: String?,
    val status: String?,
    val details: String?,
    val specialType: String?,
    val gender: List<String>?,
    val sizeRange: List<Float>?,
    val minimumOfferCents: Int?,
    val maximumOfferCents: Int?,
    val localizedLowestPriceCents: LocalizedCurrency?,
    val localizedNewLowestPriceCents: LocalizedCurrency?,
    val availableSizes: List<Float>?,
    val lowestPriceCents: Int?,
    val newLowestPriceCents: Int?,
    val usedLowestPriceCents: Int?,
    val withDefectForSaleCount: Int?,
    val releaseDate: Instant?,
    val color: String?,
    val silhouette: String?,
    val designer: String?,
    val midsole: String?,
    val upperMaterial: String?,
    val category: List<String>?,
    val brandName: String?,
    val sizeBrand: String?,
    val nickname: String?,
    val usedForSaleCount: Int?,
    val sellingCount: Int?,
    val micropostsCount: Int?,
    val singleGender: String?,
    val storyHtml: String?,
    val mainPictureUrl: String?,
    val gridPictureUrl: String?,
    val productTemplateExternalPictures: List<ProductTemplatePicture>?,
    val microposts: List<com.nortevan.micropost.api.Micropost>?,
    val userWant: Boolean?,
    val userOwn: Boolean?,
    val specialDisplayPriceCents: Int?,
    val localizedSpecialDisplayPriceCents: LocalizedCurrency?,
    val productCategory: String?,
    val productType: String?,
    val isOwnable: Boolean?,
    val isWantable: Boolean?,
    val isResellable: Boolean = false,
    val isAliasResellable: Boolean = false,
    val isFashionProduct: Boolean = false,
    val isRaffleProduct: Boolean = false,
    val isGiftCardProduct: Boolean = false,
    val composition: String?,
    val fit: String?,
    val careInstructions: String?,
    val modelSizing: String?,
    val sizeUnit: String?,
    val season: String?,
    val sizeOptions: List<SizeOption>?,
    val isOfferable: Boolean = false,
    val forAuction: Boolean = false,
    val internalShot: String?,
    val releaseDateName: String?,
    val sizeType: String?,
    val availableSizesNew: List<List<Double>>?,
    val availableSizesNewV2: List<List<String>>?,
    val availableSizesUsed: List<List<Double>>?,
    val availableSizesNewWithDefects: List<List<Double>>?,
    val directShipping: Boolean?,
    val pictureUrl: String?,
    val mainGlowPictureUrl: String?,
    val gridGlowPictureUrl: String?,
    val robotAssets: List<RobotAssetResponse>?,
    val activity: String?,
    val renderImagesInOrder: Boolean?,
    val arAsset: ArAssetResponse?,
    val auctionEndTime: Instant?,
    val isAvailabilityRestricted: Boolean = false,
    val parentProductTemplateId: Int?,
) {
    // Pairs the text shown for a size with its numeric Float value. Both properties are non-null
    // and have no default, so the generated adapter rejects a sizeOptions entry that lacks either
    // one. That failure aborts decoding of the whole ProductTemplateResponse, not just the single
    // entry.
    @JsonClass(generateAdapter = true)
    data class SizeOption(
        val presentation: String,
        val value: Float,
    )
}
