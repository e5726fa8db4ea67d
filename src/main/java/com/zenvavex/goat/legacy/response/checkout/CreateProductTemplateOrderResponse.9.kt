package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these properties by their serialized names. Any key missing from the JSON leaves its
 * property null, so both id and status must be null-checked.
 */
class CreateProductTemplateOrderResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("status") val status: String?,
) {

    /**
     * No property of the outer class has this type, so parsing the response never fills it. It is
     * filled only where it is named as a target type directly.
     */
    data class Product(
        @SerializedName("id") val id: Int?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
    ) {
        /**
         * Gson cannot call this constructor because not every parameter has a default. It skips
         * the "= null" defaults and leaves absent keys null. If a JSON string matches no constant
         * of an enum property, Gson gives null, and inside gender that means a null list entry. An
         * unparseable releaseDate makes the whole parse fail instead of giving null.
         */
        data class ProductTemplate(
            @SerializedName("id") val id: Int?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("sku") val sku: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("details") val details: String?,
            @SerializedName("specialType") val specialType: SpecialType?,
            @SerializedName("gender") val gender: List<Gender>?,
            @SerializedName("sizeRange") val sizeRange: List<Float>?,
            @SerializedName("sizeType") val sizeType: String?,
            @SerializedName("sizeUnit") val sizeUnit: String?,
            @SerializedName("minimumOfferCents") val minimumOfferCents: Int?,
            @SerializedName("maximumOfferCents") val maximumOfferCents: Int?,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
            @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int?,
            @SerializedName("usedLowestPriceCents") val usedLowestPriceCents: Int?,
            @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int?,
            @SerializedName("releaseDate") val releaseDate: Date?,
            @SerializedName("color") val color: String?,
            @SerializedName("silhouette") val silhouette: String?,
            @SerializedName("designer") val designer: String?,
            @SerializedName("midsole") val midsole: String?,
            @SerializedName("upperMaterial") val upperMaterial: String?,
            @SerializedName("brandName") val brandName: String?,
            @SerializedName("sizeBrand") val sizeBrand: String?,
            @SerializedName("nickname") val nickname: String?,
            @SerializedName("category") val category: List<String>?,
            @SerializedName("usedForSaleCount") val usedForSaleCount: Int?,
            @SerializedName("sellingCount") val sellingCount: Int?,
            @SerializedName("micropostsCount") val micropostsCount: Int?,
            @SerializedName("singleGender") val singleGender: String?,
            @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
            @SerializedName("userWant") val userWant: Boolean?,
            @SerializedName("userOwn") val userOwn: Boolean?,
            @SerializedName("productTemplateExternalPictures") val productTemplateExternalPictures: List<ProductTemplateExternalPicture>?,
            @SerializedName("productCategory") val productCategory: ProductCategory? = null,
            @SerializedName("productType") val productType: ProductType? = null,
            @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>? = null,
            @SerializedName("isResellable") val isResellable: Boolean? = null,
            @SerializedName("isFashionProduct") val isFashionProduct: Boolean? = null,
            @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean? = null,
        ) {
            // Every property is nullable. Callers need a fallback when a picture has no URL or no
            // aspect.
            data class ProductTemplateExternalPicture(
                @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
                @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
                @SerializedName("sourceUrl") val sourceUrl: String?,
                @SerializedName("attributionUrl") val attributionUrl: String?,
                @SerializedName("aspect") val aspect: Double?,
                @SerializedName("order") val order: Int?,
            )
        }
    }
}
