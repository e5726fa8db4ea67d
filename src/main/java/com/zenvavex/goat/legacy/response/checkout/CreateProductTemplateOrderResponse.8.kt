package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

class CreateProductTemplateOrderResponse {
    /**
     * Gson writes private val fields through reflection, so the null initializer only remains when
     * the key is absent.
     */
    @SerializedName("status")
    private val status: String? = null


    @SerializedName("id")
    private val id: Int? = null

    /**
     * All fields are nullable and stay null when the JSON omits them.
     */
    class Product {
        @SerializedName("id")
        val id: Int? = null

        @SerializedName("slug")
        val slug: String? = null

        @SerializedName("status")
        val status: String? = null

        @SerializedName("mainPictureUrl")
        val mainPictureUrl: String? = null

        /**
         * Held as a whole Int, so no fractional part can be carried.
         */
        @SerializedName("lowestPriceCents")
        val lowestPriceCents: Int? = null

        /**
         * Gson builds this class without running its constructor, since it has no no-argument one,
         * so any key missing from the JSON is left null; the nullable parameter types match that.
         * Enum fields such as specialType or productCategory also come back null when the server
         * sends a value that matches no constant.
         */
        data class ProductTemplate constructor(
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
            @SerializedName("productCategory") val productCategory: ProductCategory?,
            @SerializedName("productType") val productType: ProductType?,
            @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>?,
            @SerializedName("isResellable") val isResellable: Boolean?,
            @SerializedName("isFashionProduct") val isFashionProduct: Boolean?,
            @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean?
        )
    }
}
