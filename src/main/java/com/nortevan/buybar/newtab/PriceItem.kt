/*
 * Models each kind of price row as one sealed hierarchy, so a `when` over PriceItem can cover
 * every variant exhaustively. Every variant exposes retailPrice, lowestPrice and sortOrder through
 * the base class. All of them default retailPrice to null and lowestPrice to 0L rather than null.
 * They differ in their default sortOrder and in the preformatted strings and order data each one
 * carries.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.StockStatus

sealed class PriceItem {
    /**
     * Only the two prices are nullable. sortOrder defaults to 1, 2, 3 and 4 for the new-order
     * rows, 1 for the fashion row and -1 for out-of-stock and drop rows, so two variants can share
     * a value.
     */
    abstract val retailPrice: Long?
    abstract val lowestPrice: Long?
    abstract val sortOrder: Int

    /**
     * Pairs the NewOrder with price text that is already formatted, and both bestPriceSubCopy and
     * the retail text may be null.
     */
    data class NewLowestPriceItem(
        val productTemplateSlug: String,
        val currencyCode: String,
        val newOrder: NewOrder,
        val pricePresentation: String,
        val retailPricePresentation: String?,
        val bestPriceSubCopy: String?,
        val isFashionOrApparel: Boolean = false,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = 1
    ) : PriceItem()

    /**
     * Adds productTemplateId and optional instant-ship price and copy on top of the lowest-price
     * fields, with a default sortOrder of 2.
     */
    data class NewInstantShipLowestPriceItem(
        val productTemplateSlug: String,
        val currencyCode: String,
        val newOrder: NewOrder,
        val pricePresentation: String,
        val retailPricePresentation: String?,
        val instantShipLowestPrice: String?,
        val instantShipSubCopy: String?,
        val productTemplateId: Int,
        val isFashionOrApparel: Boolean = false,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = 2
    ) : PriceItem()

    /**
     * Carries a nullable boxCondition for the damaged-box offer, with a default sortOrder of 3.
     */
    data class NewLowestPriceBadBoxItem(
        val productTemplateSlug: String,
        val currencyCode: String,
        val newOrder: NewOrder,
        val pricePresentation: String,
        val retailPricePresentation: String?,
        val bestPriceSubCopy: String?,
        val boxCondition: BoxCondition?,
        val isFashionOrApparel: Boolean = false,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = 3
    ) : PriceItem()

    /**
     * Holds no NewOrder; it keeps both stockStatus and an isInStock flag, plus raw and formatted
     * price strings.
     */
    data class NewAndDefectsItem(
        val productTemplateSlug: String,
        val currencyCode: String,
        val price: String,
        val shoeSize: Float,
        val specialType: SpecialType,
        val formattedPrice: String,
        val stockStatus: StockStatus,
        val shouldShowViewAll: Boolean,
        val isInStock: Boolean,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = 4
    ) : PriceItem()

    /**
     * Every field has a default, so NewOutOfStockItem() alone gives shoeSize 0.0f and sortOrder
     * -1.
     */
    data class NewOutOfStockItem(
        val isOneSize: Boolean = false,
        val shoeSize: Float = 0.0f,
        val isFashionOrApparel: Boolean = false,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = -1
    ) : PriceItem()

    /**
     * selectedSize is a String here, while the other rows use a Float shoeSize, and
     * sizeStockStatuses starts empty.
     */
    data class DropPriceItem(
        val dropId: String,
        val productTemplateSlug: String,
        val currencyCode: String,
        val pricePresentation: String,
        val approximatePricePresentation: String?,
        val limitOnePerUser: Boolean = false,
        val selectedSize: String,
        val sizeStockStatuses: List<DropSizeStockStatus> = emptyList(),
        val segmentId: String? = null,
        override val retailPrice: Long? = null,
        override val lowestPrice: Long? = 0L,
        override val sortOrder: Int = -1
    ) : PriceItem() {
        // presentationSize may be null, so size is the only label that is always present.
        data class DropSizeStockStatus(
            val size: String,
            val presentationSize: String?,
            val inStock: Boolean
        )
    }

  /**
   * Has the same fields as NewLowestPriceItem except isFashionOrApparel, and also defaults to
   * sortOrder 1.
   */
  data class FashionPriceItem(
      val productTemplateSlug: String,
      val currencyCode: String,
      val newOrder: NewOrder,
      val pricePresentation: String,
      val retailPricePresentation: String?,
      val bestPriceSubCopy: String?,
      override val retailPrice: Long? = null,
      override val lowestPrice: Long? = 0L,
      override val sortOrder: Int = 1,
  ) : PriceItem()
}
