package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

// Response to creating an order. The nested Product data class carries the product's details,
// pictures, prices and localized prices.
data class CreateOrderResponse(
    @SerializedName("id") private val id: Int?,
    @SerializedName("status") private val status: String?,
    @SerializedName("priceCents") private val priceCents: Int?,
    @SerializedName("localizedPriceCents")
    private val localizedPriceCents: LocalizedCurrencyResponse?,
)  {
    data class Product(
        @SerializedName("id") private val id: Int?,
        @SerializedName("slug") private val slug: String?,
        @SerializedName("createdAt") private val createdAt: String?,
        @SerializedName("priceCents") private val priceCents: Int?,
        @SerializedName("size") private val size: Float?,
        @SerializedName("condition") private val condition: Int?,
        @SerializedName("shoeCondition") private val shoeCondition: ShoeCondition?,
        @SerializedName("boxCondition") private val boxCondition: BoxCondition?,
        @SerializedName("hasTears") private val hasTears: Boolean?,
        @SerializedName("hasOdor") private val hasOdor: Boolean?,
        @SerializedName("hasDiscoloration") private val hasDiscoloration: Boolean?,
        @SerializedName("hasDefects") private val hasDefects: Boolean?,
        @SerializedName("hasMissingInsoles") private val hasMissingInsoles: Boolean?,
        @SerializedName("hasScuffs") private val hasScuffs: Boolean?,
        @SerializedName("missingItems") private val missingItems: String?,
        @SerializedName("quantity") private val quantity: Int?,
        @SerializedName("messageRead") private val messageRead: Boolean?,
        @SerializedName("gradeLevel") private val gradeLevel: GradeLevel?,
        @SerializedName("saleStatus") private val saleStatus: SaleStatus?,
        @SerializedName("status") private val status: String?,
        @SerializedName("consigned") private val consigned: Boolean?,
        @SerializedName("mainPictureUrl") private val mainPictureUrl: String?,
        @SerializedName("outerPictureUrl") private val outerPictureUrl: String?,
        @SerializedName("innerPictureUrl") private val innerPictureUrl: String?,
        @SerializedName("solePictureUrl") private val solePictureUrl: String?,
        @SerializedName("topPictureUrl") private val topPictureUrl: String?,
        @SerializedName("backPictureUrl") private val backPictureUrl: String?,
        @SerializedName("shoeTagPictureUrl") private val shoeTagPictureUrl: String?,
        @SerializedName("shoeBoxPictureUrl") private val shoeBoxPictureUrl: String?,
        @SerializedName("thumbOuterPictureUrl") private val thumbOuterPictureUrl: String?,
        @SerializedName("shareUrl") private val shareUrl: String?,
        @SerializedName("shortUrl") private val shortUrl: String?,
        @SerializedName("productImages") private val productImages: List<ProductImage?>?,
        @SerializedName("lowestPriceCents") private val lowestPriceCents: Int?,
        @SerializedName("previousLowestPriceCents") private val previousLowestPriceCents: Int?,
        @SerializedName("highestOfferCents") private val highestOfferCents: Int?,
        @SerializedName("previousHighestOfferCents") private val previousHighestOfferCents: Int?,
        @SerializedName("lastSoldPriceCents") private val lastSoldPriceCents: Int?,
        @SerializedName("previousSoldPriceCents") private val previousSoldPriceCents: Int?,
        @SerializedName("productTemplate") private val productTemplate: ProductTemplate?,
        @SerializedName("instantShippable") private val instantShippable: Boolean?,
        @SerializedName("isFungible") private val isFungible: Boolean?,
        @SerializedName("user") private val user: User?,
        @SerializedName("localizedPriceCents")
        private val localizedPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLowestPriceCents")
        private val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousLowestPriceCents")
        private val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedHighestOfferCents")
        private val localizedHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousHighestOfferCents")
        private val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedProductHighestOfferCents")
        private val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLastSoldPriceCents")
        private val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousSoldPriceCents")
        private val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
    )
}
