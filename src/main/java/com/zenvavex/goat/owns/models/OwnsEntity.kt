/*
 * Holds one page of product listing data as immutable data classes: optional paging Metadata plus
 * a list of Product entries. Each Product carries its prices in cents together with LocalizedCents
 * counterparts, its condition flags, its images and its ProductTemplate. Product and
 * ProductTemplate share SizeOption and LocalizedCents. The only logic is Product.isSelling, which
 * is derived from the price and the sale status.
 */
package com.zenvavex.goat.owns.models

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType

import java.util.Date

/**
 * metadata may be null, so callers must null-check it before paging, while products is never null
 * but may be empty.
 */
data class OwnsEntity(
    val metadata: Metadata?,
    val products: List<Product>
) {
    /**
     * The paging counters are not checked against each other, so for example currentPage greater
     * than totalPages is accepted as given.
     */
    data class Metadata(
        val totalPages: Int,
        val currentPage: Int,
        val pageItemCount: Int,
        val itemsPerPageCount: Int,
        val totalCount: Int
    )

    /**
     * isSelling is computed once, when the object is constructed. For example, priceCents 15000
     * with PAUSED gives true, and priceCents 0 with ACTIVE gives false. Because it is declared in
     * the class body, it is left out of equals, hashCode, toString and the copy parameters. A copy
     * with a new price or status still recomputes it, because copy runs the constructor.
     */
    data class Product(
        val id: Int,
        val slug: String,
        val createdAt: Date,
        val priceCents: Long,
        val size: Float,
        val condition: Int,
        val shoeCondition: ShoeCondition,
        val boxCondition: BoxCondition,
        val hasTears: Boolean,
        val hasOdor: Boolean,
        val hasDiscoloration: Boolean,
        val hasDefects: Boolean,
        val hasScuffs: Boolean,
        val hasMissingInsoles: Boolean,
        val quantity: Int,
        val messageRead: Boolean,
        val sizeOption: SizeOption,
        val isFungible: Boolean,
        val localizedPriceCents: LocalizedCents,
        val saleStatus: SaleStatus,
        val instantShippable: Boolean,
        val isGoatClean: Boolean,
        val consigned: Boolean,
        val status: String,
        val mainPictureUrl: String,
        val outerPictureUrl: String?,
        val localizedProductHighestOfferCents: LocalizedCents,
        val shortUrl: String,
        val missingItems: String?,
        val productImages: List<ProductImage>,
        val lowestPriceCents: Long,
        val previousLowestPriceCents: Long,
        val localizedLowestPriceCents: LocalizedCents,
        val localizedPreviousLowestPriceCents: LocalizedCents,
        val highestOfferCents: Long,
        val previousHighestOfferCents: Long,
        val localizedHighestOfferCents: LocalizedCents,
        val localizedPreviousHighestOfferCents: LocalizedCents,
        val lastSoldPriceCents: Long,
        val previousSoldPriceCents: Long,
        val localizedLastSoldPriceCents: LocalizedCents,
        val localizedPreviousSoldPriceCents: LocalizedCents,
        val productTemplate: ProductTemplate
    ) {
        //Selling = price > 0 and sale status is active, in review or paused
        val isSelling: Boolean =  priceCents > 0
                && (saleStatus == SaleStatus.ACTIVE
                            || saleStatus == SaleStatus.IN_REVIEW
                            || saleStatus == SaleStatus.PAUSED
                    )
        // createdAt is nullable here, unlike Product.createdAt, so image timestamps can be absent.
        data class ProductImage(
            val url: String,
            val createdAt: Date?,
            val pictureType: ProductImageType
        )

        // The two available-size lists default to null, so constructor calls may omit them by
        // using named arguments. availableSizesNewWithDefects holds arrays, which data class
        // equality compares by reference. As a result, two templates whose arrays have equal
        // contents but are distinct instances are not equal. The localized price fields are
        // nullable here, unlike their non-null counterparts in Product.
        data class ProductTemplate(
            val id: Int,
            val slug: String,
            val name: String,
            val sku: String,
            val details: String?,
            val specialType: SpecialType,
            val status: String,
            val minimumOfferCents: Long,
            val maximumOfferCents: Long,
            val availableSizesNewWithDefects: List<Array<Double>>? = null,
            val availableSizes: List<Float>? = null,
            val releaseDate: Date?,
            val withDefectForSaleCount: Int,
            val brandName: String?,
            val sizeBrand: String?,
            val sizeUnit: String,
            val color: String,
            val sizeType: String,
            val productType: String,
            val productCategory: ProductCategory,
            val specialDisplayPriceCents: Long,
            val localizedSpecialDisplayPriceCents: LocalizedCents?,
            val lowestPriceCents: Long,
            val localizedLowestPriceCents: LocalizedCents?,
            val newLowestPriceCents: Long,
            val localizedNewLowestPriceCents: LocalizedCents?,
            val usedForSaleCount: Int,
            val isResellable: Boolean,
            val isFashionProduct: Boolean,
            val isRaffleProduct: Boolean,
            val singleGender: String,
            val sizeRange: List<Float>,
            val sizeOptions: List<SizeOption>,
            val pictureUrl: String,
            val mainPictureUrl: String,
            val gridPictureUrl: String,
            val dominantColor: String?,
            val isOfferable: Boolean
        )
    }

    /**
     * presentation is the display text and value is the numeric size.
     */
    data class SizeOption(
        val presentation: String,
        val value: Float
    )

    /**
     * Only currency is required, and amount and amountUsdCents may each be null independently.
     */
    data class LocalizedCents(
        val currency: String,
        val amount: Long?,
        val amountUsdCents: Long?
    )
}
