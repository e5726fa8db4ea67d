/*
 * Describes the JSON shape of one product listing as Gson reads it, with a nested template for the
 * catalog item the listing belongs to. Data flows one way: Gson matches each JSON key to the
 * @SerializedName string and fills that property, then descends into ProductImage,
 * ProductTemplate, PriceInfo and ProductTemplateExternalPicture for nested objects and arrays. The
 * classes hold no logic and share no state. Every property is a val, so a parsed response is
 * read-only and changes go through the generated copy(). Because every key is written out in its
 * annotation, a Kotlin property can be renamed without changing the wire format as long as the
 * string stays.
 */
package com.nortevan.product.api

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Money values on the listing are whole cents in Int, so 12500 means 125.00 in the currency's main
 * unit. The largest Int, 2147483647 cents, caps an amount at 21474836.47. The lowest price,
 * highest offer and last sold price each have a previous counterpart that a caller can compare
 * with the current value. The localized fields carry the same figures as LocalizedCurrencyResponse
 * objects, and any of them may be null. createdAt is kept as raw text, while the nested types
 * declare Date and so go through Gson's date parsing. condition is a plain Int beside the
 * shoeCondition and boxCondition enums.
 */
data class ProductResponse(
    // Main Attributes
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("priceCents") val priceCents: Int,
    @SerializedName("size") val size: Float,
    @SerializedName("condition") val condition: Int,
    @SerializedName("shoeCondition") val shoeCondition: ShoeCondition,
    @SerializedName("boxCondition") val boxCondition: BoxCondition,
    @SerializedName("hasTears") val hasTears: Boolean,
    @SerializedName("hasOdor") val hasOdor: Boolean,
    @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean,
    @SerializedName("hasDefects") val hasDefects: Boolean,
    @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean,
    @SerializedName("hasScuffs") val hasScuffs: Boolean,
    @SerializedName("missingItems") val missingItems: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("messageRead") val messageRead: Boolean,
    @SerializedName("gradeLevel") val gradeLevel: GradeLevel?, // optional
    @SerializedName("saleStatus") val saleStatus: SaleStatus?,

    @SerializedName("status") val status: String,

    // Consigned
    @SerializedName("consigned") val consigned: Boolean?,

    // Pictures
    @SerializedName("mainPictureUrl") val mainPictureUrl: String,
    @SerializedName("outerPictureUrl") val outerPictureUrl: String?, // optional
    @SerializedName("innerPictureUrl") val innerPictureUrl: String?, // optional
    @SerializedName("solePictureUrl") val solePictureUrl: String?, // optional
    @SerializedName("topPictureUrl") val topPictureUrl: String?, // optional
    @SerializedName("backPictureUrl") val backPictureUrl: String?, // optional
    @SerializedName("shoeTagPictureUrl") val shoeTagPictureUrl: String?, // optional
    @SerializedName("shoeBoxPictureUrl") val shoeBoxPictureUrl: String?, // optional
    @SerializedName("thumbOuterPictureUrl") val thumbOuterPictureUrl: String?, // optional

    // URLs
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("shortUrl") val shortUrl: String,

    // Product Images
    @SerializedName("productImages") val productImages: List<ProductImage>,

    // Prices
    @SerializedName("lowestPriceCents") val lowestPriceCents: Int,
    @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int,
    @SerializedName("highestOfferCents") val highestOfferCents: Int,
    @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int,
    @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int,
    @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int,

    // Template
    @SerializedName("productTemplate") val productTemplate: ProductTemplate,
    @SerializedName("instantShippable") val instantShippable: Boolean,
    @SerializedName("isFungible") val isFungible: Boolean,

    // Localized Prices
    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
) {
    // One picture of the listing, tagged with its ProductImageType. With Gson's built-in enum
    // handling, a pictureType name that matches no constant is read as null even though the Kotlin
    // type is non-null, so a new server-side type can surface as a null here.
    data class ProductImage(
        @SerializedName("url") val url: String,
        @SerializedName("createdAt") val createdAt: Date,
        @SerializedName("pictureType") val pictureType: ProductImageType,
    )

    // The catalog item behind the listing, with its own id, slug and status separate from the
    // listing's. It repeats lowestPriceCents at template level and splits it into
    // newLowestPriceCents and usedLowestPriceCents, all in cents like the listing prices.
    // sizeOptions reuses WantResponse.SizeOption, so changing that type changes this parse too.
    // isAvailabilityRestricted is the only property with a default. A Kotlin default applies only
    // when the constructor runs, but creation that skips the constructor also leaves this
    // primitive boolean at false, so a missing key reads as false either way. The nullable flags
    // and lists beneath it have no such fallback and need null checks.
    data class ProductTemplate(
        @SerializedName("id") val id: Int,
        @SerializedName("slug") val slug: String,
        @SerializedName("name") val name: String,
        @SerializedName("sku") val sku: String,
        @SerializedName("status") val status: String,
        @SerializedName("details") val details: String,
        @SerializedName("specialType") val specialType: SpecialType,
        @SerializedName("gender") val gender: List<Gender>,
        @SerializedName("sizeRange") val sizeRange: List<Float>,
        @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>,
        @SerializedName("sizeUnit") val sizeUnit: String?,
        @SerializedName("sizeType") val sizeType: String?,
        @SerializedName("minimumOfferCents") val minimumOfferCents: Int,
        @SerializedName("maximumOfferCents") val maximumOfferCents: Int,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int,
        @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int,
        @SerializedName("usedLowestPriceCents") val usedLowestPriceCents: Int,
        @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int,
        @SerializedName("releaseDate") val releaseDate: Date,
        @SerializedName("color") val color: String,
        @SerializedName("brandName") val brandName: String,
        @SerializedName("sizeBrand") val sizeBrand: String,
        @SerializedName("category") val category: List<String>,
        @SerializedName("usedForSaleCount") val usedForSaleCount: Int,
        @SerializedName("sellingCount") val sellingCount: Int,
        @SerializedName("micropostsCount") val micropostsCount: Int,
        @SerializedName("singleGender") val singleGender: String,
        @SerializedName("storyHtml") val storyHtml: String,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String,
        @SerializedName("gridPictureUrl") val gridPictureUrl: String,
        @SerializedName("userWant") val userWant: Boolean,
        @SerializedName("userOwn") val userOwn: Boolean,
        @SerializedName("productTemplateExternalPictures") val productTemplateExternalPictures: List<ProductTemplateExternalPicture>?, // optional
        @SerializedName("priceInfo") val priceInfo: PriceInfo?,  // optional
        @SerializedName("isResellable") val isResellable: Boolean?,  // optional
        @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean?,  // optional
        @SerializedName("isOfferable") val isOfferable: Boolean?,  // optional
        @SerializedName("isFashionProduct") val isFashionProduct: Boolean?,  // optional
        @SerializedName("isAvailabilityRestricted") val isAvailabilityRestricted: Boolean = false,
    ) {
        // Market statistics split into two groups by whether the item comes with its box. Each
        // group has a count plus an average, minimum and maximum, all stored as Int, so an average
        // arrives already whole. The whole object is optional on the template, so callers must
        // check priceInfo for null before reading any of these.
        data class PriceInfo(
            @SerializedName("countNewWithBox") val countNewWithBox: Int,
            @SerializedName("averagePriceNewWithBox") val averagePriceNewWithBox: Int,
            @SerializedName("minPriceNewWithBox") val minPriceNewWithBox: Int,
            @SerializedName("maxPriceNewWithBox") val maxPriceNewWithBox: Int,
            @SerializedName("countNewWithoutBox") val countNewWithoutBox: Int,
            @SerializedName("averagePriceNewWithoutBox") val averagePriceNewWithoutBox: Int,
            @SerializedName("minPriceNewWithoutBox") val minPriceNewWithoutBox: Int,
            @SerializedName("maxPriceNewWithoutBox") val maxPriceNewWithoutBox: Int,
        )
        // An outside image for the template, kept with its sourceUrl and attributionUrl so the
        // credit can travel with the picture. mainPictureUrl and gridPictureUrl give two
        // renditions of it. aspect is the one Double in these types and can hold fractions such as
        // 1.5, while order is a whole number.
        data class ProductTemplateExternalPicture(
            @SerializedName("mainPictureUrl") val mainPictureUrl: String,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String,
            @SerializedName("sourceUrl") val sourceUrl: String,
            @SerializedName("attributionUrl") val attributionUrl: String,
            @SerializedName("aspect") val aspect: Double,
            @SerializedName("order") val order: Int,
        )
    }
}
