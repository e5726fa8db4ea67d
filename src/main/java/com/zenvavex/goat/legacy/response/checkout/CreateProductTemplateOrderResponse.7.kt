package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON reads as null.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for Gson
 * to use. Amounts are whole cents in an Int: 12500 stands for 125.00, and the Int ceiling of
 * 2,147,483,647 caps an amount at 21,474,836.47.
 */
class CreateProductTemplateOrderResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("priceCents") val priceCents: Int? = null,
    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse? = null
) {

    /**
     * Price fields come in pairs: a plain cents value and a localized currency response. Either
     * one can be null on its own, so check each separately. createdAt stays a raw String here,
     * while the image and template dates are parsed into Date.
     */
    data class Product(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("createdAt") val createdAt: String? = null,
        @SerializedName("priceCents") val priceCents: Int? = null,
        @SerializedName("size") val size: Float? = null,
        @SerializedName("condition") val condition: Int? = null,
        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition? = null,
        @SerializedName("boxCondition") val boxCondition: BoxCondition? = null,
        @SerializedName("hasTears") val hasTears: Boolean? = null,
        @SerializedName("hasOdor") val hasOdor: Boolean? = null,
        @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean? = null,
        @SerializedName("hasDefects") val hasDefects: Boolean? = null,
        @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean? = null,
        @SerializedName("hasScuffs") val hasScuffs: Boolean? = null,
        @SerializedName("note") val note: String? = null,
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("messageRead") val messageRead: Boolean? = null,
        @SerializedName("saleStatus") val saleStatus: SaleStatus? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("consigned") val consigned: Boolean? = null,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String? = null,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("shortUrl") val shortUrl: String? = null,
        @SerializedName("productImages") val productImages: List<ProductImage>? = null,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,
        @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int? = null,
        @SerializedName("highestOfferCents") val highestOfferCents: Int? = null,
        @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int? = null,
        @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int? = null,
        @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int? = null,
        @SerializedName("productTemplate") val productTemplate: ProductTemplate? = null,
        @SerializedName("instantShippable") val instantShippable: Boolean? = null,
        @SerializedName("isFungible") val isFungible: Boolean? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("gradeLevel") val gradeLevel: GradeLevel? = null,
        @SerializedName("isGoatClean") val isGoatClean: Boolean? = null,
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse? = null
    ) {

        // These parameters have no defaults, so there is no no-argument constructor. Gson builds
        // the object without running the constructor, and any key absent from the JSON is left
        // null.
        data class ProductImage(
            @SerializedName("url") val url: String?,
            @SerializedName("createdAt") val createdAt: Date?,
            @SerializedName("pictureType") val pictureType: ProductImageType?
        ) {

            /**
             * Gson matches each constant by its SerializedName string rather than by the Kotlin
             * constant name. Renaming a constant is harmless, but changing one of the strings
             * breaks matching. Gson reads a string that is not listed here as null rather than
             * throwing.
             */
            enum class Type {
                @SerializedName("ShoeTemplate") TEMPLATE,
                @SerializedName("ShoeOuter") OUTER,
                @SerializedName("ShoeInner") INNER,
                @SerializedName("ShoeTop") TOP,
                @SerializedName("ShoeBack") BACK,
                @SerializedName("ShoeSole") SOLE,
                @SerializedName("ShoeTag") TAG,
                @SerializedName("ShoeBox") BOX,
                @SerializedName("ShoeExtra1") EXTRA1,
                @SerializedName("ShoeExtra2") EXTRA2,
                @SerializedName("ShoeExtra3") EXTRA3,
            }
        }

        // Dates such as releaseDate are parsed by whatever date format the Gson instance is
        // configured with. gender and sizeRange are lists and may be null or empty.
        data class ProductTemplate(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("slug") val slug: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("sku") val sku: String? = null,
            @SerializedName("status") val status: String? = null,
            @SerializedName("details") val details: String? = null,
            @SerializedName("specialType") val specialType: SpecialType? = null,
            @SerializedName("gender") val gender: List<Gender>? = null,
            @SerializedName("sizeRange") val sizeRange: List<Float>? = null,
            @SerializedName("sizeType") val sizeType: String? = null,
            @SerializedName("sizeUnit") val sizeUnit: String? = null,
            @SerializedName("minimumOfferCents") val minimumOfferCents: Int? = null,
            @SerializedName("maximumOfferCents") val maximumOfferCents: Int? = null,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,
            @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int? = null,
            @SerializedName("usedLowestPriceCents") val usedLowestPriceCents: Int? = null,
            @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int? = null,
            @SerializedName("releaseDate") val releaseDate: Date? = null,
            @SerializedName("color") val color: String? = null,
            @SerializedName("silhouette") val silhouette: String? = null,
            @SerializedName("designer") val designer: String? = null,
            @SerializedName("midsole") val midsole: String? = null,
            @SerializedName("upperMaterial") val upperMaterial: String? = null
        )
    }
}
