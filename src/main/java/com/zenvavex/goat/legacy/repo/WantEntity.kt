/*
 * Models one want record as a tree of Kotlin classes. The top-level WantEntity carries the want's
 * own offer and price figures, plus a nested product template, listed product, owner user, fee
 * notice and localized price values. Nearly every field is nullable, so readers must handle absent
 * values; Product is the exception, with most of its fields required. Product embeds its own
 * ProductTemplate and User, apart from WantEntity's top-level ones. The classes hold data only,
 * with no methods beyond what data classes generate.
 */
package com.zenvavex.goat.legacy.repo

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import java.util.Date

/**
 * Data class equality compares every constructor property, including user and, through
 * productTemplate, priceInfo. User and PriceInfo are plain classes compared by reference, so two
 * WantEntity values built from equal data but separate User or PriceInfo objects are not equal.
 * createdAt is a String here while Product and ProductImage use Date, so the two kinds of
 * timestamp need different handling.
 */
data class WantEntity(
    val id: Int,
    val createdAt: String?,
    val productTemplateId: Int?,
    val size: Float?,
    val condition: Int?,
    val shoeCondition: ShoeCondition?,
    val boxCondition: BoxCondition?,
    val status: String?,
    val messageRead: Boolean?,
    val offerAmountCents: Int?,
    val offerDuration: Int?,
    val offerStartTime: Date?,
    val lowestPriceCents: Int?,
    val previousLowestPriceCents: Int?,
    val highestOfferCents: Int?,
    val previousHighestOfferCents: Int?,
    val lastSoldPriceCents: Int?,
    val previousSoldPriceCents: Int?,

    val productTemplate: ProductTemplate?,
    val product: Product?,
    val user: User?,
    val ownCount: Int?,
    val wantCount: Int?,
    val newFeesInfo: NewFeesInfo?,

    val localizedOfferAmountCents: LocalizedCurrencyEntity?,
    val localizedLowestPriceCents: LocalizedCurrencyEntity?,
    val localizedPreviousLowestPriceCents: LocalizedCurrencyEntity?,
    val localizedHighestOfferCents: LocalizedCurrencyEntity?,
    val localizedPreviousHighestOfferCents: LocalizedCurrencyEntity?,
    val localizedLastSoldPriceCents: LocalizedCurrencyEntity?,
    val localizedPreviousSoldPriceCents: LocalizedCurrencyEntity?,
) {

    /**
     * Each field is nullable on its own, so a link may be present without its word or message.
     */
    data class NewFeesInfo(
        val infoMessage: String?,
        val infoLink: String?,
        val infoLinkWord: String?
    )

    /**
     * sizeUnit, userWant, isFashionProduct, forAuction and auctionEndTime have defaults and may be
     * omitted when constructing in Kotlin; every other field must be passed, even as null.
     * sizeOptions reuses WantResponse.SizeOption, which ties this repo class to the response
     * model.
     */
    data class ProductTemplate(
        val id: Int,
        val slug: String?,
        val name: String?,
        val sku: String?,
        val details: String?,
        val status: String?,
        val specialType: SpecialType?,
        val minimumOfferCents: Int?,
        val maximumOfferCents: Int?,
        val lowestPriceCents: Int?,
        val newLowestPriceCents: Int?,
        val withDefectForSaleCount: Int?,
        val sellingCount: Int?,
        val singleGender: String?,
        val sizeRange: List<Float>?,
        val sizeUnit: String? = null,
        val sizeOptions: List<WantResponse.SizeOption>?,
        val mainPictureUrl: String?,
        val gridPictureUrl: String?,
        val usedForSaleCount: Int?,
        val shareUrl: String?,
        val priceInfo: PriceInfo?,
        val userWant: Boolean = false,
        val sizeBrand: String?,
        val isFashionProduct: Boolean = false,
        val forAuction: Boolean = false,
        val auctionEndTime: Date? = null,
    )


    /**
     * A plain class, so equality and hashing are by identity and it has no copy or generated
     * toString. maxPriceNewWithBox, all without-box and with-defects fields, and averagePriceWorn
     * are var, so a change to a shared instance is seen by every holder.
     */
    class PriceInfo(
        val averagePriceNewWithBox: Int?,
        var maxPriceNewWithBox: Int?,
        val minPriceNewWithBox: Int?,
        val countNewWithBox: Int?,

        var averagePriceNewWithoutBox: Int?,
        var maxPriceNewWithoutBox: Int?,
        var minPriceNewWithoutBox: Int?,
        var countNewWithoutBox: Int?,

        var averagePriceNewWithDefects: Int?,
        var maxPriceNewWithDefects: Int?,
        var minPriceNewWithDefects: Int?,
        var countNewWithDefects: Int?,

        var averagePriceWorn: Int?,
        val maxPriceWorn: Int?,
        val minPriceWorn: Int?,
        val countWorn: Int?,
    )

    /**
     * A plain class compared by identity; id is its only non-null field.
     */
    class User(
        val id: Int,
        val slug: String?,
        val username: String?,
        val ownCount: Int?,
        val wantCount: Int?,
        val sellingCount: Int?,
        val imageUrl: String?,
        val shareUrl: String?
    )

    /**
     * Unlike the outer entity, most fields here are non-null, including the price figures,
     * condition flags, productTemplate and user, so constructing a Product needs real values for
     * them. Its nested productTemplate and user are separate from WantEntity's own, and nothing
     * keeps the two consistent.
     */
    data class Product(
        val id: Int,
        val slug: String?,
        val createdAt: Date,
        val priceCents: Int,
        val size: Float,
        val condition: Int,
        val shoeCondition: String?,
        val boxCondition: String?,
        val hasTears: Boolean,
        val hasOdor: Boolean,
        val hasDiscoloration: Boolean,
        val hasDefects: Boolean,
        val hasMissingInsoles: Boolean,
        val hasScuffs: Boolean,
        val quantity: Int,
        val message: String?,
        val messageRead: Boolean,
        val gradeLevel: GradeLevel?,
        val saleStatus: String?,
        val status: String?,
        val mainPictureUrl: String?,
        val outerPictureUrl: String?,
        val innerPictureUrl: String?,
        val solePictureUrl: String?,
        val topPictureUrl: String?,
        val backPictureUrl: String?,
        val shoeTagPictureUrl: String?,
        val shoeBoxPictureUrl: String?,
        val thumbOuterPictureUrl: String?,
        val shareUrl: String?,
        val shortUrl: String?,

        val productHighestOfferCents: Int,

        val productImages: List<ProductImage>,
        val lowestPriceCents: Int,
        val previousLowestPriceCents: Int,
        val highestOfferCents: Int,
        val previousHighestOfferCents: Int,
        val lastSoldPriceCents: Int,
        val previousSoldPriceCents: Int,
        val productTemplate: ProductTemplate,
        val user: User,

        val localizedPriceCents: LocalizedCurrencyEntity?,
        val localizedProductHighestOfferCents: LocalizedCurrencyEntity?,
        val localizedLowestPriceCents: LocalizedCurrencyEntity?,
        val localizedPreviousLowestPriceCents: LocalizedCurrencyEntity?,
        val localizedHighestOfferCents: LocalizedCurrencyEntity?,
        val localizedPreviousHighestOfferCents: LocalizedCurrencyEntity?,
        val localizedLastSoldPriceCents: LocalizedCurrencyEntity?,
        val localizedPreviousSoldPriceCents: LocalizedCurrencyEntity?
    )

    /**
     * Every field is nullable, so an image entry may lack its url.
     */
    data class ProductImage(
        val url: String?,
        val createdAt: Date?,
        val pictureType: String?
    )
}
