/*
 * Holds the data behind each kind of price selection as cases of one sealed, Serializable type: a
 * new listing with condition flags and a price, an existing product, an offer on an existing want,
 * an offer on a new product, and a multi-product. Because the hierarchy is sealed, a `when` over
 * it can cover every case without an `else` branch.
 */
package com.zenvavex.goat.priceselection.models

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.MultiProduct
import java.io.Serializable

sealed class PriceSelectionData : Serializable {
    /**
     * Price selection for a new product
     */
    data class NewPriceSelectionData(
        val productTemplateSlug: String,
        val productSlug: String?,
        val saleStatus: SaleStatus,
        val size: Float,
        val shoeCondition: ShoeCondition,
        val boxCondition: BoxCondition,
        val priceCents: Int,
        val hasDiscoloration: Boolean,
        val hasMissingInsoles: Boolean,
        val hasScuffs: Boolean,
        val hasDefects: Boolean,
        val hasTears: Boolean,
        val missingItems: String?,
        ) : PriceSelectionData() {
        /**
         * True if any defect flag is set or `missingItems` holds non-whitespace text; with every
         * flag false, `null` or `"  "` gives false and `"laces"` gives true.
         */
        fun hasAnyIssues(): Boolean = hasDiscoloration || hasMissingInsoles || hasScuffs ||
                hasDefects || hasTears || !missingItems.isNullOrBlank()
    }

    /**
     * Price selection for an existing product
     */
    data class ExistingPriceSelectionData(
        val productSlug: String,
        val isFungible: Boolean
    ) : PriceSelectionData()

    /**
     * Price selection for an existing product offer
     */
    data class ExistingPriceSelectionOfferData(
        val wantId: Int
    ) : PriceSelectionData()

    /**
     * Both slugs default to null, and nothing here requires either one to be set.
     */
    data class NewPriceSelectionOfferData(
        val productSlug: String? = null,
        val productTemplateSlug: String? = null,
        val size: Float,
        val shoeCondition: ShoeCondition,
        val boxCondition: BoxCondition,
        val defectsString: String? = null
    ) : PriceSelectionData()

    data class MultiProductPriceSelectionData(
        val multiProduct: MultiProduct
    ): PriceSelectionData(){

    }
}
