package com.zenvavex.goat.legacy.response.orders

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Represents a product that a user wants
 */
data class WantResponse(
    /**
     * The unique identifier of the want
     */
    @SerializedName("id") val id:Int,

    /**
     * The createdAt
     */
    @SerializedName("createdAt") val createdAt: String? = null,

    /**
     * The product templateId
     */
    @SerializedName("productTemplateId") val productTemplateId: Int? = null,

    /**
     * The size of the shoe
     */
    @SerializedName("size") val size: Float? = null,

    /**
     * The condition of the product
     */
    @SerializedName("condition") val condition: Int? = null,

    /**
     * The shoe condition of the product
     */
    @SerializedName("shoeCondition") val shoeCondition: ShoeCondition? = null,

    /**
     * The box condition of the product
     */
    @SerializedName("boxCondition") val boxCondition: BoxCondition? = null,

    /**
     * The status of the want
     */
    @SerializedName("status") val status: String? = null,

    /**
     * The messageRead
     */
    @SerializedName("messageRead") val messageRead: Boolean = false,

    /**
     * The offer amount in cents
     */
    @SerializedName("offerAmountCents") val offerAmountCents: Int? = null,

    /**
     * The duration of the offer
     */
    @SerializedName("offerDuration") val offerDuration: Int? = null,

    /**
     * The start time of the offer
     */
    @SerializedName("offerStartTime") val offerStartTime: Date? = null,

    /**
     * The lowest price
     */
    @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,

    /**
     * The previous lowest price
     */
    @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int? = null,

    /**
     * The highest offer
     */
    @SerializedName("highestOfferCents") val highestOfferCents: Int? = null,

    /**
     * The previous highest offer
     */
    @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int? = null,

    /**
     * The last sold price
     */
    @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int? = null,

    /**
     * The previous sold price
     */
    @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int? = null,

    /**
     * The product template information
     */
    @SerializedName("productTemplate") val productTemplate: ProductTemplate? = null,

    /**
     * The product information
     */
    @SerializedName("product") val product: Product? = null,

    /**
     * The user information
     */
    @SerializedName("user") val user: User? = null,

    /**
     * The ownCount
     */
    @SerializedName("ownCount") val ownCount: Int? = null,

    /**
     * The wantCount
     */
    @SerializedName("wantCount") val wantCount: Int? = null,

    /**
     * The new fees info
     */
    @SerializedName("newFeesInfo") val newFeesInfo: NewFeesInfo? = null,

    /**
     * The localized offer amount cents
     */
    @SerializedName("localizedOfferAmountCents") val localizedOfferAmountCents: LocalizedCurrencyResponse?,

    /**
     * The localized lowest price cents
     */
    @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,

    /**
     * The localized previous lowest price cents
     */
    @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,

    /**
     * The localized highest offer cents
     */
    @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,

    /**
     * The localized previous highest offer cents
     */
    @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,

    /**
     * The localized last sold price cents
     */
    @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,

    /**
     * The localized previous sold price cents
     */
    @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
) {
    /**
     * Represents the price information of a shoe
     */
    class PriceInfo(
        /**
         * The number of new shoes with box
         */
        @SerializedName("countNewWithBox") val countNewWithBox: Int? = null,

        /**
         * The average price of new shoes with box
         */
        @SerializedName("averagePriceNewWithBox") val averagePriceNewWithBox: Int? = null,

        /**
         * The min price of new shoes with box
         */
        @SerializedName("minPriceNewWithBox") val minPriceNewWithBox: Int? = null,

        /**
         * The max price of new shoes with box
         */
        @SerializedName("maxPriceNewWithBox") val maxPriceNewWithBox: Int? = null,

        /**
         * The number of worn shoes
         */
        @SerializedName("countWorn") val countWorn: Int? = null,

        /**
         * The average price of worn shoes
         */
        @SerializedName("averagePriceWorn") val averagePriceWorn: Int? = null,

        /**
         * The min price of worn shoes
         */
        @SerializedName("minPriceWorn") val minPriceWorn: Int? = null,

        /**
         * The max price of worn shoes
         */
        @SerializedName("maxPriceWorn") val maxPriceWorn: Int? = null
    )

    /**
     * Represents the template information of a shoe
     */
    data class ProductTemplate(
        /**
         * The unique identifier of the shoe
         */
        @SerializedName("id") val id:Int,

        /**
         * The slug of the shoe
         */
        @SerializedName("slug") val slug: String? = null,

        /**
         * The name of the shoe
         */
        @SerializedName("name") val name: String? = null,

        /**
         * The sku of the shoe
         */
        @SerializedName("sku") val sku: String? = null,

        /**
         * The details of the shoe
         */
        @SerializedName("details") val details: String? = null,

        /**
         * The status of the product template
         */
       @SerializedName("status") val status: String? = null,

        /**
         * The special type of the shoe
         */
        @SerializedName("specialType") val specialType: SpecialType? = null,

        /**
         * The minimum offer for the product
         */
        @SerializedName("minimumOfferCents") val minimumOfferCents: Int? = null,

        /**
         * The maximum offer for the product
         */
        @SerializedName("maximumOfferCents") val maximumOfferCents: Int? = null,

        /**
         * The lowest price for the product
         */
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,

        /**
         * The new lowest price for the product
         */
        @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int? = null,

        /**
         * The withDefectForSaleCount
         */
        @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int? = null,

        /**
         * The sellingCount
         */
        @SerializedName("sellingCount") val sellingCount: Int? = null,

        /**
         * The gender of the product
         */
        @SerializedName("singleGender") val singleGender: String? = null,

        /**
         * The size range
         */
        @SerializedName("sizeRange") val sizeRange: List<Float>? = null,

        /**
         * The size unit
         */
        @SerializedName("sizeUnit") val sizeUnit: String? = null,

        /**
         * The main picture of the shoe
         */
        @SerializedName("mainPictureUrl") val mainPictureUrl: String? = null,

        /**
         * The grid picture of the shoe
         */
        @SerializedName("gridPictureUrl") val gridPictureUrl: String? = null,

        /**
         * The usedForSaleCount
         */
        @SerializedName("usedForSaleCount") val usedForSaleCount: Int? = null,

        /**
         * The sizeOptions available
         */
        @SerializedName("sizeOptions") val sizeOptions: List<SizeOption>? = null,

        /**
         * The shareUrl
         */
        @SerializedName("shareUrl") val shareUrl: String? = null,

        /**
         * The price information
         */
        @SerializedName("priceInfo") val priceInfo: PriceInfo? = null,

        /**
         * The userWant
         */
        @SerializedName("userWant") val userWant: Boolean = false,

        /**
         * The sizeBrand
         */
        @SerializedName("sizeBrand") val sizeBrand: String?,

        /**
         * The isFashionProduct
         */
        @SerializedName("isFashionProduct") val isFashionProduct: Boolean = false,

        /**
         * The forAuction
         */
        @SerializedName("forAuction") val forAuction: Boolean? = null,

        /**
         * The auctionEndTime
         */
        @SerializedName("auctionEndTime") val auctionEndTime: Date? = null
    )

    /**
     * Represents the size information of a shoe template
     */
    data class SizeOption(
        /**
         * The presentation that's seen
         */
        val presentation: String = "",

        /**
         * The internal value
         */
        val value: Float = 0.0f
    ): Serializable

    /**
     * Represents the product information of a shoe template
     */
    data class Product(
        /**
         * The unique identifier of the shoe
         */
        @SerializedName("id") val id:Int,

        /**
         * The slug of the shoe
         */
        @SerializedName("slug") val slug: String?,

        /**
         * The createdAt
         */
        @SerializedName("createdAt") val createdAt: Date,

        /**
         * The price in cents
         */
        @SerializedName("priceCents") val priceCents: Int,

        /**
         * The size of the shoe
         */
        @SerializedName("size") val size: Float,

        /**
         * The condition of the product
         */
        @SerializedName("condition") val condition: Int,

        /**
         * The shoeCondition
         */
        @SerializedName("shoeCondition") val shoeCondition: String?,

        /**
         * The boxCondition
         */
        @SerializedName("boxCondition") val boxCondition: String?,

        /**
         * The hasTears
         */
        @SerializedName("hasTears") val hasTears: Boolean,

        /**
         * The hasOdor
         */
        @SerializedName("hasOdor") val hasOdor: Boolean,

        /**
         * The hasDiscoloration
         */
        @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean,

        /**
         * The hasDefects
         */
        @SerializedName("hasDefects") val hasDefects: Boolean,

        /**
         * The hasMissingInsoles
         */
        @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean,

        /**
         * The hasScuffs
         */
        @SerializedName("hasScuffs") val hasScuffs: Boolean,

        /**
         * The quantity
         */
        @SerializedName("quantity") val quantity: Int,

        /**
         * The message
         */
        @SerializedName("message") val message: String?,

        /**
         * The messageRead
         */
        @SerializedName("messageRead") val messageRead: Boolean,

        /**
         * The gradeLevel
         */
        @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,

        /**
         * The sale status of the product
         */
        @SerializedName("saleStatus") val saleStatus: String?,

        /**
         * The status
         */
        @SerializedName("status") val status: String?,

        /**
         * The main picture of the shoe
         */
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,

        /**
         * The outside of the shoe
         */
        @SerializedName("outerPictureUrl") val outerPictureUrl: String?,

        /**
         * The inner of the shoe
         */
        @SerializedName("innerPictureUrl") val innerPictureUrl: String?,

        /**
         * The bottom part of the shoe
         */
        @SerializedName("solePictureUrl") val solePictureUrl: String?,

        /**
         * The top part of the shoe
         */
        @SerializedName("topPictureUrl") val topPictureUrl: String?,

        /**
         * The back of the shoe
         */
        @SerializedName("backPictureUrl") val backPictureUrl: String?,

        /**
         * The picture of the shoe tag
         */
        @SerializedName("shoeTagPictureUrl") val shoeTagPictureUrl: String?,

        /**
         * The picture of the shoe box
         */
        @SerializedName("shoeBoxPictureUrl") val shoeBoxPictureUrl: String?,

        /**
         * The thumbnail of the outer picture
         */
        @SerializedName("thumbOuterPictureUrl") val thumbOuterPictureUrl: String?,

        /**
         * The shareUrl
         */
        @SerializedName("shareUrl") val shareUrl: String?,

        /**
         * The shortUrl
         */
        @SerializedName("shortUrl") val shortUrl: String?,

        /**
         * The productHighestOfferCents
         */
        @SerializedName("productHighestOfferCents") val productHighestOfferCents: Int,

        /**
         * The productImages
         */
        @SerializedName("productImages") val productImages: List<ProductImage>,

        /**
         * The lowestPriceCents
         */
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int,

        /**
         * The previousLowestPriceCents
         */
        @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int,

        /**
         * The highestOfferCents
         */
        @SerializedName("highestOfferCents") val highestOfferCents: Int,

        /**
         * The previousHighestOfferCents
         */
        @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int,

        /**
         * The lastSoldPriceCents
         */
        @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int,

        /**
         * The previousSoldPriceCents
         */
        @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int,

        /**
         * The product template information of the product
         */
        @SerializedName("productTemplate") val productTemplate: ProductTemplate,

        /**
         * The user information of the product
         */
        @SerializedName("user") val user: User,

        /**
         * The localizedPriceCents
         */
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,

        /**
         * The localizedProductHighestOfferCents
         */
        @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,

        /**
         * The localizedLowestPriceCents
         */
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,

        /**
         * The localizedPreviousLowestPriceCents
         */
        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,

        /**
         * The localizedHighestOfferCents
         */
        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,

        /**
         * The localizedPreviousHighestOfferCents
         */
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,

        /**
         * The localizedLastSoldPriceCents
         */
        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,

        /**
         * The localizedPreviousSoldPriceCents
         */
        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
    )

    /**
     * The picture image
     */
    data class ProductImage(
        /**
         * The image url
         */
        @SerializedName("url") var url: String? = null,

        /**
         * The createdAt
         */
        @SerializedName("createdAt") var createdAt: Date? = null,

        /**
         * The picture type
         */
        @SerializedName("pictureType") var pictureType: String? = null
    )

    /**
     * The user info
     */
    data class User(
        /**
         * The unique identifier of the user
         */
        @SerializedName("id") val id:Int,

        /**
         * The slug of the user
         */
        @SerializedName("slug") val slug: String? = null,

        /**
         * The username
         */
        @SerializedName("username") val username: String? = null,

        /**
         * The ownCount
         */
        @SerializedName("ownCount") val ownCount: Int? = null,

        /**
         * The wantCount
         */
        @SerializedName("wantCount") val wantCount: Int? = null,

        /**
         * The sellingCount
         */
        @SerializedName("sellingCount") val sellingCount: Int? = null,

        /**
         * The image url
         */
        @SerializedName("imageUrl") val imageUrl: String? = null,

        /**
         * The shareUrl
         */
        @SerializedName("shareUrl") val shareUrl: String? = null
    )

    /**
     * Represents the information about new fees
     */
    data class NewFeesInfo(
        /**
         * The infoMessage
         */
        @SerializedName("infoMessage") val infoMessage: String? = null,

        /**
         * The infoLink
         */
        @SerializedName("infoLink") val infoLink: String? = null,

        /**
         * The infoLinkWord
         */
        @SerializedName("infoLinkWord") val infoLinkWord: String? = null
    )
}
