package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these by reflection and never enforces Kotlin null checks, so callers must handle a
 * null id or status.
 */
public class CreateOrderResponse (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: String?,
)


{
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
     * and missing keys still come out null. As a nested rather than inner class it holds no
     * reference to a CreateOrderResponse.
     */
    data class Product(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("mainPictureUrl")
        val mainPictureUrl: String? = null,
        @SerializedName("lowestPriceCents")
        val lowestPriceCents: Int? = null
    ){
        /**
         * No parameter has a default, so Gson builds this without running the constructor. Absent
         * JSON keys leave fields null, which is why every one is nullable. Gson also turns an enum
         * string it does not recognise, such as an unknown specialType or productType, into null
         * rather than failing. releaseDate is parsed with the date format set on the Gson
         * instance, and a mismatch fails the whole response.
         */
        data class ProductTemplate(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("slug")
            val slug: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("sku")
            val sku: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("details")
            val details: String?,
            @SerializedName("specialType")
            val specialType: SpecialType?,
            @SerializedName("gender")
            val gender: List<Gender>?,
            @SerializedName("sizeRange")
            val sizeRange: List<Float>?,
            @SerializedName("sizeUnit")
            val sizeUnit: String?,
            @SerializedName("sizeOptions")
            val sizeOptions: List<WantResponse.SizeOption>?,
            @SerializedName("minimumOfferCents")
            val minimumOfferCents: Int?,
            @SerializedName("maximumOfferCents")
            val maximumOfferCents: Int?,
            @SerializedName("lowestPriceCents")
            val lowestPriceCents: Int?,
            @SerializedName("newLowestPriceCents")
            val newLowestPriceCents: Int?,
            @SerializedName("usedLowestPriceCents")
            val usedLowestPriceCents: Int?,
            @SerializedName("withDefectForSaleCount")
            val withDefectForSaleCount: Int?,
            @SerializedName("releaseDate")
            val releaseDate: Date?,
            @SerializedName("color")
            val color: String?,
            @SerializedName("silhouette")
            val silhouette: String?,
            @SerializedName("designer")
            val designer: String?,
            @SerializedName("midsole")
            val midsole: String?,
            @SerializedName("upperMaterial")
            val upperMaterial: String?,
            @SerializedName("brandName")
            val brandName: String?,
            @SerializedName("sizeBrand")
            val sizeBrand: String?,
            @SerializedName("nickname")
            val nickname: String?,
            @SerializedName("category")
            val category: List<String>?,
            @SerializedName("usedForSaleCount")
            val usedForSaleCount: Int?,
            @SerializedName("sellingCount")
            val sellingCount: Int?,
            @SerializedName("micropostsCount")
            val micropostsCount: Int?,
            @SerializedName("singleGender")
            val singleGender: String?,
            @SerializedName("mainPictureUrl")
            val mainPictureUrl: String?,
            @SerializedName("gridPictureUrl")
            val gridPictureUrl: String?,
            @SerializedName("userWant")
            val userWant: Boolean?,
            @SerializedName("userOwn")
            val userOwn: Boolean?,
            @SerializedName("productTemplateExternalPictures")
            val productTemplateExternalPicture: List<ProductTemplateExternalPicture>?,
            @SerializedName("productCategory")
            val productCategory: ProductCategory?,
            @SerializedName("productType")
            val productType: ProductType?,
            @SerializedName("isResellable")
            val isResellable: Boolean?,
            @SerializedName("isRaffleProduct")
            val isRaffleProduct: Boolean?,
        )

    }


}
