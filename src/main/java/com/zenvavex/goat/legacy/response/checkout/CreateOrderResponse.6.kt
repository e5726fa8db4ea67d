package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

// Product carries the order's product details, with equality and hash code computed over all of its fields.
data class CreateOrderResponse(

    @SerializedName("id") val id: Int?,

    @SerializedName("status") val status: String?,

    @SerializedName("priceCents") val priceCents: Int?,

    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?


) {
    data class Product(

        @SerializedName("id") val id: Int?,

        @SerializedName("slug") val slug: String?,

        @SerializedName("createdAt") val createdAt: String?,

        @SerializedName("priceCents") val priceCents: Int?,

        @SerializedName("size") val size: Float?,

        @SerializedName("condition") val condition: Int?,

        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition?,

        @SerializedName("boxCondition") val boxCondition: BoxCondition?,

        @SerializedName("hasTears") val hasTears: Boolean?,

        @SerializedName("hasOdor") val hasOdor: Boolean?,

        @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean?,

        @SerializedName("hasDefects") val hasDefects: Boolean?,

        @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean?,

        @SerializedName("hasScuffs") val hasScuffs: Boolean?,

        @SerializedName("missingItems") val missingItems: String?,

        @SerializedName("quantity") val quantity: Int?,

        @SerializedName("messageRead") val messageRead: Boolean?,

        @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,

        @SerializedName("saleStatus") val saleStatus: SaleStatus?,

        @SerializedName("status") val status: String?,

        @SerializedName("consigned") val consigned: Boolean?,

        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,

        @SerializedName("outerPictureUrl") val outerPictureUrl: String?,

        @SerializedName("innerPictureUrl") val innerPictureUrl: String?,

        @SerializedName("solePictureUrl") val solePictureUrl: String?,

        @SerializedName("topPictureUrl") val topPictureUrl: String?,

        @SerializedName("backPictureUrl") val backPictureUrl: String?,

        @SerializedName("shoeTagPictureUrl") val shoeTagPictureUrl: String?,

        @SerializedName("shoeBoxPictureUrl") val shoeBoxPictureUrl: String?,

        @SerializedName("thumbOuterPictureUrl") val thumbOuterPictureUrl: String?,

        @SerializedName("shareUrl") val shareUrl: String?,

        @SerializedName("shortUrl") val shortUrl: String?,

        @SerializedName("productImages") val productImages: List<ProductImage>?,

        @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,

        @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int?,

        @SerializedName("highestOfferCents") val highestOfferCents: Int?,

        @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int?,

        @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int?,

        @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int?,

        @SerializedName("productTemplate") val productTemplate: ProductTemplate?,

        @SerializedName("instantShippable") val instantShippable: Boolean?,

        @SerializedName("isFungible") val isFungible: Boolean?,

        @SerializedName("user") val user: User?,

        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
    )
}
