/*
 * Models the rows a buy bar can show for used and new-used listings as a closed set of item types,
 * each reporting a product template slug. Shared display fields sit in the base class as mutable
 * properties, filled in after an item is built.
 */
package com.nortevan.buybar.models.domain

import com.zenvavex.goat.enums.api.ApparelCondition
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.StockStatus

sealed class BuyBarUsedDataItem {
    abstract val productTemplateSlug: String
    /**
     * These vars live in the base class body, so the subclasses' data-class equals, hashCode,
     * toString and copy ignore them, and copy resets them to their defaults.
     */
    var shoeCondition: String? = null
    var currencyCode: String? = null
    var lowestPrice: String? = null
    /**
     * Stays 0F until a caller sets a size.
     */
    var size: Float = 0F
    var shouldShowViewAll = false

    sealed class NewUsedDataItem: BuyBarUsedDataItem() {
        /**
         * Gives both new-used variants a whole-cent price next to their nullable display price
         * string.
         */
        abstract val priceCents: Int

        data class NewUsedApparelDataItem(val slug: String, val templateSlug: String, val condition: ApparelCondition?, val price: String?,
            val image: String, val isGoatClean: Boolean, val priceInCents: Int): NewUsedDataItem() {
            /**
             * Uses templateSlug, not slug, unlike the non-nested item types.
             */
            override val productTemplateSlug: String
                get() = templateSlug
            override val priceCents: Int
                get() = priceInCents

        }

        data class NewUsedShoesDataItem(val slug: String, val templateSlug: String, val condition: BoxCondition?, val price: String?,
                                        val image: String, val isGoatClean: Boolean, val priceInCents: Int): NewUsedDataItem() {
            override val productTemplateSlug: String
                get() = templateSlug
            override val priceCents: Int
                get() = priceInCents
        }
    }

    data class UsedDataItem(val specialType: SpecialType, val displayPriceString: String,
                            val stockStatus: StockStatus, val slug: String): BuyBarUsedDataItem() {
        /**
         * These types have one slug, which also serves as the template slug.
         */
        override val productTemplateSlug: String
            get() = slug

    }

    data class GoatCleanDataItem(val goatCleanCondition: GradeLevel, val displayPriceString: String,
                                 val stockStatus: StockStatus, val slug: String): BuyBarUsedDataItem() {
        override val productTemplateSlug: String
            get() = slug

    }

    data class UsedOutOfStockItem(val slug: String): BuyBarUsedDataItem() {
        override val productTemplateSlug: String
            get() = slug

    }
}
