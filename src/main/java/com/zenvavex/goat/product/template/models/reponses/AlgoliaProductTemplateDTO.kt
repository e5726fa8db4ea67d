/*
 * Holds a product template's catalogue, pricing, size and image data as one immutable record with
 * no behaviour of its own. Nested records carry external images, and microposts come from another
 * package. Only the generated data-class members (copy, equals, hashCode, toString) act on it.
 */
package com.zenvavex.goat.product.template.models.reponses

import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.micropost.models.MicropostDSO
import java.util.Date

/**
 * Every property but isAvailabilityRestricted is nullable and defaults to null, so an instance can
 * be built from any subset of fields; an omitted isAvailabilityRestricted reads false. The lists
 * of arrays take part in the generated equals and hashCode, where arrays compare by identity
 * rather than by content.
 */
data class AlgoliaProductTemplateDTO(

    @Deprecated("Still needed for some api calls, but moving away from id")
    val id: Int? = null,
    val slug: String? = null,

    val name: String? = null,
    val sku: String? = null,
    val details: String? = null,
    val pictureUrl: String? = null,

    val mainPictureUrl: String? = null,
    val gridPictureUrl: String? = null,

    val singleGender: String? = null,
    val specialType: SpecialType? = null,
    val status: String? = null,

    val lowestAvailablePriceCents: Int? = null,
    val lowestPriceCents: Int? = null,
    val newLowestPriceCents: Int? = null,
    val usedLowestPriceCents: Int? = null,
    val priceCents: Int? = null,

    val minimumOfferCents: Int? = null,
    val maximumOfferCents: Int? = null,

    val withDefectForSaleCount: Int? = null,
    val releaseDate: Date? = null,
    val color: String? = null,

    val silhouette: String? = null,
    val designer: String? = null,
    val midsole: String? = null,
    val upperMaterial: String? = null,
    val category: List<String>? = null,

    val brandName: String? = null,
    val nickname: String? = null,
    val storyHtml: String? = null,
    val sellingCount: Int? = null,
    val wantCount: Int? = null,
    val ownCount: Int? = null,
    val usedForSaleCount: Int? = null,

    val specialDisplayPriceCents: Int? = null,

    val isUserOwn: Boolean? = null,
    val isWanted: Boolean? = null,

    //nested stuff
    val microposts: List<MicropostDSO>? = null,
    val externalImages: List<Image>? = null,

    val availableSizesNewV2: List<Array<String>>? = null,
    val availableSizesNew: List<Array<Double>>? = null,
    val availableSizesUsed: List<Array<Double>>? = null,
    val availableSizesNewWithDefects: List<Array<Double>>? = null,

    val sizeRange: List<Float>? = null,

    val isResellable: Boolean? = null,
    val isRaffleProduct: Boolean? = null,
    val isAvailabilityRestricted: Boolean = false,
) {
    // Each field is nullable, but aspect defaults to 0f rather than null, so an Image built
    // without it reads 0f, while an explicit null still stays null.
    data class Image(
        val mainPictureUrl: String? = null,
        val gridPictureUrl: String? = null,
        val sourceUrl: String? = null,
        val attributionUrl: String? = null,
        val aspect: Float? = 0f,
        val order: Int? = null,
    )
}
