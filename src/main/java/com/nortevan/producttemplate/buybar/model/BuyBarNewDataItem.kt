/*
 * Models each size entry the buy bar can show as one sealed hierarchy, so a `when` over
 * `BuyBarNewDataItem` can cover every variant without an else branch. Each variant fixes a default
 * `sortPriority` that places it among the others, and callers may override it per instance. Three
 * variants (`NewLowestPriceItem`, `NewInstantShipLowestPriceItem`, `FashionPriceItem`) also
 * implement `CartableItem` and take its cart fields: `notCartableReason`, `cartable` and
 * `isItemInCart`. `DropPriceItem` alone can wrap itself into tab data.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.currency.Currency
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.SpecialType

/**
 * A size item of the buy bar content.
 * Sorting is handled via `sortPriority`.
 */
sealed class BuyBarNewDataItem {
    /**
     * Every variant must supply this, but `DropPriceItem` defaults it to -1 so a drop can be built
     * without a template id.
     */
    abstract val productTemplateId: Long
    /**
     * Both prices default to null in every variant, so null means the caller passed no price.
     */
    abstract val retailPrice: Long?
    abstract val lowestPrice: Long?
    abstract val sortPriority: Int
    /**
     * No variant gives the two condition fields a default, so every constructor call has to pass
     * them, even if only as null.
     */
    abstract val packagingCondition: PackagingCondition?
    abstract val itemCondition: ItemCondition?

    data class NewLowestPriceItem(
        val bestPriceSubCopy: String?,
        val instantShipPrice: Long? = null,
        val isFashionOrApparel: Boolean = false,
        val itemSize: Float,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 1,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
        override val notCartableReason: String?,
        override val cartable: Boolean,
        override val isItemInCart: Boolean,
    ) : BuyBarNewDataItem(), CartableItem

    /**
     * Holds its own `instantShipLowestPrice` apart from the shared `lowestPrice`, so the two can
     * differ. Its default priority is 2, just after the plain lowest-price entry.
     */
    data class NewInstantShipLowestPriceItem(
        val instantShipSubCopy: String?,
        val instantShipLowestPrice: Long?,
        val isFashionOrApparel: Boolean = false,
        val itemSize: Float,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 2,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
        override val notCartableReason: String?,
        override val cartable: Boolean,
        override val isItemInCart: Boolean,
    ) : BuyBarNewDataItem(), CartableItem

    /**
     * Does not implement `CartableItem`, so it has no cart flags. Its default priority is 3.
     */
    data class NewLowestPriceBadBoxItem(
        val bestPriceSubCopy: String?,
        val isFashionOrApparel: Boolean = false,
        val itemSize: Float,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 3,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
    ) : BuyBarNewDataItem()

    /**
     * Its default priority is 4, the highest default. It carries stock state and a template slug
     * that the other size variants lack.
     */
    data class NewAndDefectsItem(
        val specialType: SpecialType,
        val stockStatus: StockStatus,
        val considerMultipleStock: Boolean,
        val isInStock: Boolean,
        val itemSize: Float,
        val productTemplateSlug: String,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 4,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
    ) : BuyBarNewDataItem()

    /**
     * `itemSize` here is a nullable String, not a Float as in the other size variants. Its default
     * priority of 1 equals that of `NewLowestPriceItem` and `FashionPriceItem`, so these can tie
     * on priority.
     */
    data class DropPriceItem(
        val dropId: String,
        val productTemplateSlug: String,
        val sizeDescription: String,
        val currency: Currency,
        val approximatePricePresentation: String?,
        val internationalCheckoutNote: String?,
        val limitPerUser: Int?,
        val sizeStockStatuses: List<SizeStockStatus> = listOf(),
        val segmentId: String? = null,
        val soldOut: Boolean = false,
        val itemSize: String? = null,
        override val productTemplateId: Long = -1,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 1,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
    ) : BuyBarNewDataItem() {
        // Gives one in-stock flag for each size, alongside the drop-wide `soldOut`.
        data class SizeStockStatus(
            val size: String,
            val presentationSize: String?,
            val inStock: Boolean
        )
        // Builds one tab containing this drop item.
        fun toTabDataList(): List<NewTabData> = listOf(NewTabData("", listOf(this)))

    }

    /**
     * Has the same fields as `NewLowestPriceItem` except `isFashionOrApparel`.
     */
    data class FashionPriceItem(
        val bestPriceSubCopy: String?,
        val instantShipPrice: Long? = null,
        val itemSize: Float,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = 1,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
        override val notCartableReason: String?,
        override val cartable: Boolean,
        override val isItemInCart: Boolean
    ) : BuyBarNewDataItem(), CartableItem

    /**
     * -1 is the only negative default, below every other variant's default of 1 to 4.
     */
    data class NewOutOfStockItem(
        val isOneSize: Boolean = false,
        val isFashionOrApparel: Boolean = false,
        val itemSize: Float,
        override val productTemplateId: Long,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = null,
        override val sortPriority: Int = -1,
        override val packagingCondition: PackagingCondition?,
        override val itemCondition: ItemCondition?,
    ) : BuyBarNewDataItem()
}
