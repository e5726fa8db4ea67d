/*
 * Models the JSON body of a product search reply so that Gson can read it: paging metadata sits
 * beside a list of products, and each JSON key is bound to a field through SerializedName. Gson
 * fills these fields by reflection, so the non-null Kotlin types do not check the data at parse
 * time. Only fields declared nullable are meant to be absent. Each product carries its price as
 * whole cents in priceCents, along with several optional localized prices. It also reuses the
 * image type from ProductResponse rather than declaring its own.
 */
package com.nortevan.product.api

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

/**
 * Response result from the products search.
 */
data class GetProductsSearchDTO(
    @SerializedName("metadata") val metadata: Metadata?,
    @SerializedName("products") val products: List<ProductDTO>?
) {
    /**
     * Paging data for one reply page, where any key may be missing and then reads as null. There
     * is no next-page key, so a caller can only tell whether more pages remain by comparing
     * currentPage with totalPages, after checking both for null. pageItemCount is the count given
     * by the server, which need not equal the size of the products list.
     */
    data class Metadata(
        @SerializedName("totalPages") val totalPages: Int?,
        @SerializedName("prevPage") val prevPage: Int?,
        @SerializedName("currentPage") val currentPage: Int?,
        @SerializedName("pageItemCount") val pageItemCount: Int?
    )

    /**
     * Product object containing sale and general product information.
     */
    data class ProductDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("slug") val slug: String,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("priceCents") val priceCents: Int,
        @SerializedName("size") val size: Float,
        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition,
        @SerializedName("boxCondition") val boxCondition: BoxCondition,
        @SerializedName("productTemplateId") val productTemplateId: Int,
        @SerializedName("saleStatus") val saleStatus: SaleStatus?,
        @SerializedName("consigned") val consigned: Boolean?,
        @SerializedName("instantShippable") val instantShippable: Boolean,
        @SerializedName("isFungible") val isFungible: Boolean,
        @SerializedName("isGoatClean") val isGoatClean: Boolean,
        @SerializedName("outerPictureUrl") val outerPictureUrl: String,
        @SerializedName("productImages") val productImages: List<ProductResponse.ProductImage>,
        @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
    )
}
