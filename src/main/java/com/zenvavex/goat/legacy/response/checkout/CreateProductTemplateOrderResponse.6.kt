package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

data class CreateProductTemplateOrderResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("priceCents") val priceCents: Int?,
    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
) {
    /**
     * The same nullability rule applies here. Each *Cents price and its localized* counterpart are
     * separate JSON keys, so one may be present while the other is null. Gson sets an enum field
     * to null when the JSON value matches no constant.
     */
    data class Product (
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
        @SerializedName("note") val note: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("messageRead") val messageRead: Boolean?,
        @SerializedName("saleStatus") val saleStatus: SaleStatus?,
        @SerializedName("status") val status: String?,
        @SerializedName("consigned") val consigned: Boolean?,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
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
        @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,
        @SerializedName("isGoatClean") val isGoatClean: Boolean?,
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
