/*
 * Describes the JSON body returned after a product is created, as a tree of immutable Kotlin data
 * classes that Gson fills by reading each property's @SerializedName key. The top-level listing
 * holds condition flags, picture URLs, price figures and their localized counterparts. It nests a
 * list of ProductImage entries and one ProductTemplate, which in turn nests PriceInfo and a list
 * of external pictures. No methods run here: data flows from Gson's parse into these fields and
 * out through the generated accessors, equals, hashCode, copy and toString. Nullable types mark
 * the fields a caller must null-check.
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

data class CreateProductResponse(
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
    @SerializedName("missingItems") val missingItems: String,
    @SerializedName("note") val note: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("messageRead") val messageRead: Boolean,
    @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,
    @SerializedName("saleStatus") val saleStatus: SaleStatus?,
    @SerializedName("status") val status: String,
    @SerializedName("consigned") val consigned: Boolean?,
    @SerializedName("mainPictureUrl") val mainPictureUrl: String,
    @SerializedName("outerPictureUrl") val outerPictureUrl: String,
    @SerializedName("innerPictureUrl") val innerPictureUrl: String,
    @SerializedName("solePictureUrl") val solePictureUrl: String,
    @SerializedName("topPictureUrl") val topPictureUrl: String,
    @SerializedName("backPictureUrl") val backPictureUrl: String,
    @SerializedName("shoeTagPictureUrl") val shoeTagPictureUrl: String,
    @SerializedName("shoeBoxPictureUrl") val shoeBoxPictureUrl: String,
    @SerializedName("thumbOuterPictureUrl") val thumbOuterPictureUrl: String,
    @SerializedName("shareUrl") val shareUrl: String,
    @SerializedName("shortUrl") val shortUrl: String,
    @SerializedName("productImages") val productImages: List<ProductImage>,
    @SerializedName("lowestPriceCents") val lowestPriceCents: Int,
    @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int,
    @SerializedName("highestOfferCents") val highestOfferCents: Int,
    @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int,
    @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int,
    @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int,
    @SerializedName("productTemplate") val productTemplate: ProductTemplate,
    @SerializedName("instantShippable") val instantShippable: Boolean,
    @SerializedName("isFungible") val isFungible: Boolean,
    @SerializedName("localizedPriceCents")
    val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedLowestPriceCents")
    val localizedLowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousLowestPriceCents")
    val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedHighestOfferCents")
    val localizedHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousHighestOfferCents")
    val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProductHighestOfferCents")
    val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedLastSoldPriceCents")
    val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPreviousSoldPriceCents")
    val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
) {
    // One picture of the listing, tagged by pictureType. Unlike the listing's String createdAt,
    // this createdAt is a java.util.Date, so Gson's Date adapter must parse the JSON text. Text in
    // a format that adapter can't read makes the whole parse fail with an exception rather than
    // yield null.
    data class ProductImage(
        @SerializedName("url") val url: String,
        @SerializedName("createdAt") val createdAt: Date,
        @SerializedName("pictureType") val pictureType: ProductImageType
    )

    // The catalog entry the listing belongs to, with its own id, slug and status kept apart from
    // the listing's. sizeRange holds sizes as Floats, like the listing's size. sizeOptions reuses
    // the SizeOption type from WantResponse, so a change to that class changes what is parsed
    // here. gender and category arrive as JSON arrays, and releaseDate goes through Gson's Date
    // adapter like ProductImage.createdAt. Only sizeUnit, isResellable and isRaffleProduct are
    // nullable.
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
        @SerializedName("sizeUnit") val sizeUnit: String?,
        @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>,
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
        @SerializedName("productTemplateExternalPictures") val productTemplateExternalPictures: List<ProductTemplateExternalPicture>,
        @SerializedName("priceInfo") val priceInfo: PriceInfo,
        @SerializedName("isResellable") val isResellable: Boolean?,
        @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean?,
    ) {
        // Sale statistics split into two groups of four fields with the same shape: one for items
        // new with a box and one for items new without. Each group gives a count plus the average,
        // minimum and maximum price as Ints. A fractional number in the JSON for any of these Int
        // fields makes Gson throw rather than round.
        data class PriceInfo(
            @SerializedName("countNewWithBox") val countNewWithBox: Int,
            @SerializedName("averagePriceNewWithBox") val averagePriceNewWithBox: Int,
            @SerializedName("minPriceNewWithBox") val minPriceNewWithBox: Int,
            @SerializedName("maxPriceNewWithBox") val maxPriceNewWithBox: Int,

            @SerializedName("countNewWithoutBox") val countNewWithoutBox: Int,
            @SerializedName("averagePriceNewWithoutBox") val averagePriceNewWithoutBox: Int,
            @SerializedName("minPriceNewWithoutBox") val minPriceNewWithoutBox: Int,
            @SerializedName("maxPriceNewWithoutBox") val maxPriceNewWithoutBox: Int
        )

        // An external picture of the template, with two image URLs, a source and an attribution
        // link, a Double aspect and an Int order. Nothing here sorts by order, so the list keeps
        // the sequence of the JSON array.
        data class ProductTemplateExternalPicture(
            @SerializedName("mainPictureUrl") val mainPictureUrl: String,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String,
            @SerializedName("sourceUrl") val sourceUrl: String,
            @SerializedName("attributionUrl") val attributionUrl: String,
            @SerializedName("aspect") val aspect: Double,
            @SerializedName("order") val order: Int
        )
    }
}
