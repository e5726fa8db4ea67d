package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

class CreateProductTemplateOrderResponse(
    @SerializedName("id") private val id: Int?,
    @SerializedName("priceCents") private val priceCents: Int?,
    @SerializedName("localizedPriceCents") private val localizedPriceCents: LocalizedCurrencyResponse,
) {

    data class TaxInfoQa(
        @SerializedName("question") val question: String?,
        @SerializedName("answer") val answer: String?,
    )

    /**
     * The same applies to the non-null fields here and in Product.
     */
    data class ShippingServiceLevelOption(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("estimation") val estimation: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("priceCents") val priceCents: Int,
        @SerializedName("available") val available: Boolean,
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
    )

    data class Product(
        @SerializedName("id") val id: Int?,
        @SerializedName("slug") val slug: String,
        @SerializedName("user") val user: User?,
    ) {
        class ProductTemplate {

            data class ProductTemplateSizeOption(
                @SerializedName("presentation") val presentation: String,
                @SerializedName("value") val value: Float,
            )
        }

        data class User(
            @SerializedName("id") val id: Int?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("username") val username: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("ownCount") val ownCount: Int?,
            @SerializedName("wantCount") val wantCount: Int?,
            @SerializedName("sellingCount") val sellingCount: Int?,
        )
    }
}
