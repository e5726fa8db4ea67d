/*
 * Models four kinds of price-selection input as one sealed, Serializable hierarchy, so callers can
 * match exhaustively and pass any variant through Java serialization.
 */
package com.nortevan.sell.priceselection.models

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.product.SaleStatus
import com.nortevan.sell.models.MultiProduct
import java.io.Serializable

sealed class PriceSelectionData : Serializable {
    /**
     * Describes a new listing in full, with an integer price and separate flaw flags.
     */
    data class NewPriceSelectionData(
        val productTemplateSlug: String,
        val productSlug: String?,
        val saleStatus: SaleStatus,
        val size: Float,
        val shoeCondition: ItemCondition,
        val boxCondition: PackagingCondition,
        val priceCents: Int,
        val hasDiscoloration: Boolean,
        val hasMissingInsoles: Boolean,
        val hasScuffs: Boolean,
        val hasDefects: Boolean,
        val hasTears: Boolean,
        val missingItems: String?
    ) : PriceSelectionData() {
        /** True when any flaw is flagged or missing items are listed. */
        fun hasAnyIssue() =
            hasDiscoloration || hasMissingInsoles || hasScuffs || hasDefects || hasTears || !missingItems.isNullOrBlank()
    }

    /**
     * Points at an existing product by slug only.
     */
    data class ExistingPriceSelectionData(val productSlug: String, val isFungible: Boolean) : PriceSelectionData()

    /**
     * Java serialization fails at runtime unless MultiProduct is Serializable too.
     */
    data class MultiProductPriceSelectionData(val multiProduct: MultiProduct) : PriceSelectionData()

    /**
     * Only this class can call the protected constructor, but its var fields stay mutable
     * afterwards.
     */
    data class NewPriceSelectionOfferData protected constructor(
        var productSlug: String? = null,
        var productTemplateSlug: String? = null,
        var size: Float,
        var shoeCondition: ItemCondition,
        var boxCondition: PackagingCondition,
        var defectsString: String?
    ) : PriceSelectionData()
}
