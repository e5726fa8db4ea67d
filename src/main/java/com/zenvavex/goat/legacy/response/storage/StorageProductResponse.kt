/*
 * Describes one page of storage products as Gson reads it from JSON: an optional pagination
 * Metadata block and a list of Product entries, each of which nests its images and a
 * ProductTemplate. Every property carries a @SerializedName with the exact JSON key, so a Kotlin
 * property can be renamed without changing which key is read, while editing the annotation string
 * changes the wire mapping. The types hold data only, and the one piece of logic is
 * Product.hasAnyIssues, which folds the condition flags and missingItems into a single answer.
 */
package com.zenvavex.goat.legacy.response.storage

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The root of the response; products is declared non-null while metadata may be absent, so callers
 * paging through results have to cope with a missing Metadata block.
 */
data class StorageProductResponse(

    @SerializedName("metadata")
    val metadata: Metadata?,

    @SerializedName("products")
    val products: List<Product>,
) {
    /**
     * Pagination counters for the page just read; each one is nullable, so any comparison such as
     * currentPage against totalPages needs a fallback for a missing value.
     */
    data class Metadata(

        @SerializedName("totalPages")
        val totalPages: Int?,

        @SerializedName("currentPage")
        val currentPage: Int?,

        @SerializedName("nextPage")
        val nextPage: Int?,

        @SerializedName("pageItemCount")
        val pageItemCount: Int?,

        @SerializedName("totalCount")
        val totalCount: Int?
    )

    /**
     * One stored item. Amounts are plain Int fields named in cents, each with a localized
     * LocalizedCurrencyResponse counterpart that may be null, and current and previous values come
     * in pairs (lowest price, highest offer, last sold) so a change can be found by comparing the
     * two. condition is a raw Int kept beside the shoeCondition and boxCondition enums, and
     * missingItems is the only property with a Kotlin default value.
     */
    data class Product(

        @SerializedName("id")
        val id: Int,

        @SerializedName("slug")
        val slug: String,

        @SerializedName("createdAt")
        val createdAt: Date,

        @SerializedName("priceCents")
        val priceCents: Int,

        @SerializedName("size")
        val size: Float,

        @SerializedName("condition")
        val condition: Int,

        @SerializedName("shoeCondition")
        val shoeCondition: ShoeCondition,

        @SerializedName("boxCondition")
        val boxCondition: BoxCondition,

        @SerializedName("hasTears")
        val hasTears: Boolean,

        @SerializedName("hasOdor")
        val hasOdor: Boolean,

        @SerializedName("hasDiscoloration")
        val hasDiscoloration: Boolean,

        @SerializedName("hasDefects")
        val hasDefects: Boolean,

        @SerializedName("hasScuffs")
        val hasScuffs: Boolean,

        @SerializedName("hasMissingInsoles")
        val hasMissingInsoles: Boolean,

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("messageRead")
        val messageRead: Boolean,

        @SerializedName("gradeLevel")
        val gradeLevel: GradeLevel?,

        @SerializedName("saleStatus")
        val saleStatus: SaleStatus,

        @SerializedName("instantShippable")
        val instantShippable: Boolean,

        @SerializedName("isFungible")
        val isFungible: Boolean,

        @SerializedName("isGoatClean")
        val isGoatClean: Boolean,

        @SerializedName("status")
        val status: String,

        @SerializedName("consigned")
        val consigned: Boolean?,

        @SerializedName("mainPictureUrl")
        val mainPictureUrl: String,

        @SerializedName("outerPictureUrl")
        val outerPictureUrl: String?,

        @SerializedName("shareUrl")
        val shareUrl: String?,

        @SerializedName("shortUrl")
        val shortUrl: String,

        @SerializedName("productImages")
        val productImages: List<ProductImage>?,

        @SerializedName("lowestPriceCents")
        val lowestPriceCents: Int,

        @SerializedName("previousLowestPriceCents")
        val previousLowestPriceCents: Int,

        @SerializedName("highestOfferCents")
        val highestOfferCents: Int,

        @SerializedName("previousHighestOfferCents")
        val previousHighestOfferCents: Int,

        @SerializedName("lastSoldPriceCents")
        val lastSoldPriceCents: Int,

        @SerializedName("previousSoldPriceCents")
        val previousSoldPriceCents: Int,

        @SerializedName("productTemplate")
        val productTemplate: ProductTemplate,

        @SerializedName("missingItems")
        val missingItems: String? = null,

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
        val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?

    ) {
        // Returns true as soon as any defect flag is set or missingItems holds text; null and an
        // empty string both count as nothing missing. For example, with all six flags false and
        // missingItems null the result is false, while the same flags with a non-empty
        // missingItems give true. A new defect flag added to Product does not affect this result
        // unless it is also added to this chain.
        fun hasAnyIssues(): Boolean =
            hasDiscoloration
                    || hasMissingInsoles
                    || hasScuffs
                    || hasDefects
                    || hasTears
                    || hasOdor
                    || !missingItems.isNullOrEmpty()

        // One extra picture of the item; both url and pictureType are nullable, so code that
        // displays or filters these images must skip or default any entry lacking either value.
        data class ProductImage(
            @SerializedName("url")
            val url: String?,

            @SerializedName("pictureType")
            val pictureType: ProductImageType?
        )

        // The catalog entry the item belongs to. Only id, slug, name, specialType and status are
        // non-null, while counts, offer limits, release date, picture links and flags are all
        // nullable. sizeOptions reuses WantResponse.SizeOption, so changes to that class also
        // change how this list is parsed, and sizeRange holds Float values of the same type as
        // Product.size.
        data class ProductTemplate(

            @SerializedName("id")
            val id: Int,

            @SerializedName("slug")
            val slug: String,

            @SerializedName("name")
            val name: String,

            @SerializedName("sku")
            val sku: String?,

            @SerializedName("details")
            val details: String?,

            @SerializedName("specialType")
            val specialType: SpecialType,

            @SerializedName("status")
            val status: String,

            @SerializedName("minimumOfferCents")
            val minimumOfferCents: Int?,

            @SerializedName("maximumOfferCents")
            val maximumOfferCents: Int?,

            @SerializedName("releaseDate")
            val releaseDate: Date?,

            @SerializedName("lowestPriceCents")
            val lowestPriceCents: Int?,

            @SerializedName("newLowestPriceCents")
            val newLowestPriceCents: Int?,

            @SerializedName("withDefectForSaleCount")
            val withDefectForSaleCount: Int?,

            @SerializedName("brandName")
            val brandName: String?,

            @SerializedName("sizeBrand")
            val sizeBrand: String?,

            @SerializedName("usedForSaleCount")
            val usedForSaleCount: Int?,

            @SerializedName("sellingCount")
            val sellingCount: Int?,

            @SerializedName("singleGender")
            val singleGender: String?,

            @SerializedName("sizeRange")
            val sizeRange: List<Float>?,

            @SerializedName("sizeOptions")
            val sizeOptions: List<WantResponse.SizeOption>?,

            @SerializedName("mainPictureUrl")
            val mainPictureUrl: String?,

            @SerializedName("gridPictureUrl")
            val gridPictureUrl: String?,

            @SerializedName("shareUrl")
            val shareUrl: String?,

            @SerializedName("userWant")
            val userWant: Boolean?,

            @SerializedName("isResellable")
            val isResellable: Boolean?,

            @SerializedName("isRaffleProduct")
            val isRaffleProduct: Boolean?,

            @SerializedName("isAvailabilityRestricted")
            val isAvailabilityRestricted: Boolean?,
        )
    }
}
