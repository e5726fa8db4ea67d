/*
 * Models a used listing as either an apparel or a shoes variant; callers read slug, price and
 * condition name through the shared base.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.producttemplate.PackagingCondition
import java.util.Locale

/**
 * Because the class is sealed, a when over it need only handle the two variants declared here.
 */
sealed class BuyBarUsedDataItem {
    abstract val slug: String
    abstract val priceCents: Long
    abstract val conditionName: String

    data class UsedApparelDataItem(
        override val slug: String,
        val condition: ApparelCondition,
        val image: String?,
        val isGoatClean: Boolean,
        val priceInCents: Long
    ) : BuyBarUsedDataItem() {
        /**
         * Copied from priceInCents when the object is built, so both names give the same value.
         */
        override val priceCents: Long = priceInCents
        /**
         * Lowercasing with Locale.ROOT turns VINTAGE into vintage under any device locale.
         */
        override val conditionName: String
            get() = condition.name.lowercase(Locale.ROOT)

        enum class ApparelCondition {
            USED, VINTAGE
        }
    }

    data class UsedShoesDataItem(
        override val slug: String,
        val condition: PackagingCondition,
        val image: String?,
        val isGoatClean: Boolean,
        val priceInCents: Long
    ) : BuyBarUsedDataItem() {
        override val priceCents: Long = priceInCents
        override val conditionName: String
            get() = condition.name.lowercase(Locale.ROOT)
    }
}
