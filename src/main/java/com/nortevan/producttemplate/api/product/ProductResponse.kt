/*
 * Models one product listing as received in JSON, with its nested image, seller and gift-card
 * records, all parsed by Moshi adapters generated at compile time. These adapters use the property
 * names as the JSON keys, because there are no @Json renames. A parent adapter parses each nested
 * record through that record's own generated adapter.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplate
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Every non-null property has no default, so the generated adapter throws JsonDataException when
 * such a key is missing or null. Nullable properties accept either an absent key or null. Money is
 * stored as whole cents in Int, so a price of 129.99 arrives as 12999. Each localized amount
 * beside it may be null, and callers must handle that case. Here createdAt is parsed as a plain
 * String, not as a time value.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    val id: Int,
    val slug: String,
    val createdAt: String,
    val priceCents: Int,
    val size: Float,
    val condition: Int,
    val shoeCondition: String,
    val boxCondition: String,
    val hasTears: Boolean,
    val hasOdor: Boolean,
    val hasDiscoloration: Boolean,
    val hasDefects: Boolean,
    val hasMissingInsoles: Boolean,
    val hasScuffs: Boolean,
    val missingItems: String?,
    val note: String?,
    val quantity: Int,
    val messageRead: Boolean,
    val gradeLevel: String?,
    val saleStatus: String?,
    val status: String,
    val consigned: Boolean?,
    val mainPictureUrl: String,
    val outerPictureUrl: String?,
    val innerPictureUrl: String?,
    val solePictureUrl: String?,
    val topPictureUrl: String?,
    val backPictureUrl: String?,
    val shoeTagPictureUrl: String?,
    val shoeBoxPictureUrl: String?,
    val thumbOuterPictureUrl: String?,
    val shareUrl: String?,
    val shortUrl: String,
    val productImages: List<ProductImage>,
    val lowestPriceCents: Int,
    val previousLowestPriceCents: Int,
    val highestOfferCents: Int,
    val previousHighestOfferCents: Int,
    val lastSoldPriceCents: Int,
    val previousSoldPriceCents: Int,
    val productTemplate: ProductTemplate,
    val instantShippable: Boolean,
    val isFungible: Boolean,

    val localizedPriceCents: LocalizedCurrency?,
    val localizedLowestPriceCents: LocalizedCurrency?,
    val localizedPreviousLowestPriceCents: LocalizedCurrency?,
    val localizedHighestOfferCents: LocalizedCurrency?,
    val localizedPreviousHighestOfferCents: LocalizedCurrency?,
    val localizedProductHighestOfferCents: LocalizedCurrency?,
    val localizedLastSoldPriceCents: LocalizedCurrency?,
    val localizedPreviousSoldPriceCents: LocalizedCurrency?
) {

    // createdAt is an Instant, so the Moshi instance needs a registered Instant adapter. Moshi has
    // no built-in one, and without it building this adapter fails.
    @JsonClass(generateAdapter = true)
    data class ProductImage(
        val url: String,
        val createdAt: Instant,
        val pictureType: String?
    )

    /** A product's seller: id and the three counts are required, the names may be absent. */
    @JsonClass(generateAdapter = true)
    data class User(
        val id: Int,
        val slug: String?,
        val username: String?,
        val name: String?,
        val ownCount: Int,
        val wantCount: Int,
        val sellingCount: Int
    )

    /** A gift card bought as a product: its recipient and message, all required. */
    @JsonClass(generateAdapter = true)
    data class PurchasedGiftCard(
        val recipientName: String,
        val recipientEmail: String,
        val message: String
    )
}
