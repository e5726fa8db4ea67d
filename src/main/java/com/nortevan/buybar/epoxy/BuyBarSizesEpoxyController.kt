/*
 * Builds one size cell model for each size item in BuyBarState and works out the label and price
 * text each cell shows. Both texts come from the item's stock, fashion, one-size, resellable,
 * offerable and special-type flags, together with whether the sheet is expanded and whether the
 * size is the selected one. Each model gets its list position as both id and sizeIndex, so clicks
 * report that position. A null state builds no models.
 */
package com.nortevan.buybar.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.buybar.BuyBarState
import com.nortevan.buybar.BuyBarStrings
import com.nortevan.buybar.models.domain.BuyBarSheetState

class BuyBarSizesEpoxyController(
    private val context: Context,
    private val listener: SizesClickListener,
) : TypedEpoxyController<BuyBarState>() {

    override fun buildModels(data: BuyBarState?) {

        // A null state counts as collapsed.
        val isExpanded = data?.buyBarSheetState == BuyBarSheetState.STATE_EXPANDED
        data?.sizeItems?.forEachIndexed { position, size ->
            var underRetailPrice = false
            val selectedSize = size == data.selectedSizeItem
            // Vintage, custom and ID sizes get the special-type label instead of an offer in most
            // out-of-stock cases.
            val notValidPriceType =
                size.specialType == SpecialType.VINTAGE || size.specialType == SpecialType.CUSTOM || size.specialType == SpecialType.ID
            // Checked in order. Out-of-stock one-size fashion items get the expanded one-size
            // label when expanded, the offer label when collapsed and resellable and offerable,
            // and otherwise the out-of-stock label. A null slug also gives the out-of-stock label,
            // since && binds tighter than ||.
            val sizePresentation =
                when {
                    size.outOfStock && size.isFashion && size.isOneSize && isExpanded -> {
                        context.getString(BuyBarStrings.oneSizeExpandedLabel)
                    }
                    size.outOfStock && size.isFashion && size.isOneSize && size.isResellable && size.isOfferable && !isExpanded -> {
                        context.getString(BuyBarStrings.offer)
                    }
                    size.outOfStock && size.isOneSize || size.productTemplateSlug == null -> {
                        context.getString(BuyBarStrings.outOfStockLabel)
                    }
                    else -> {
                        size.sizePresentation
                    }
                }
            val sizePrice = when {
                // A surprise drop skips all other rules: out of stock says so, and otherwise the
                // drop price is used, falling back to the lowest price presentation.
                data.isSurpriseDrop -> {
                    if (size.outOfStock) {
                        context.getString(BuyBarStrings.outOfStockLabel)
                    } else {
                        size.dropDisplayPrice ?: size.lowestPricePresentation!!
                    }
                }
                size.outOfStock && (size.isResellable || size.forAuction) -> {
                    when {
                        // isExpanded || !isExpanded && !selectedSize reduces to "expanded or not
                        // selected"; the same reading applies to the similar tests below.
                        notValidPriceType && (isExpanded || !isExpanded && !selectedSize) -> {
                            context.getString(BuyBarStrings.specialTypeLabel)
                        }
                        // Offerable one-size fashion items that are expanded, or collapsed and
                        // selected, show no price text.
                        size.isOfferable && size.isFashion && size.isOneSize &&
                                (isExpanded || !isExpanded && selectedSize) -> {
                            ""
                        }
                        !notValidPriceType && (isExpanded || !isExpanded && !selectedSize) &&
                                size.isOfferable -> {
                            context.getString(BuyBarStrings.offer)
                        }
                        // A special-type size gets here only when collapsed and selected, because
                        // the first branch took every other case; any non-offerable size also
                        // lands here.
                        notValidPriceType && selectedSize || !size.isOfferable -> {
                            context.getString(BuyBarStrings.outOfStockLabel)
                        }
                        !isExpanded && !notValidPriceType && selectedSize && size.isOfferable -> {
                            context.getString(BuyBarStrings.selectedOfferLabel)
                        }
                        else -> {
                            size.lowestPricePresentation ?: context.getString(BuyBarStrings.offer)
                        }
                    }
                }
                // Only sizes that are neither resellable nor for auction reach this branch,
                // because the earlier branch took the rest.
                size.outOfStock && !size.isResellable && size.isFashion && (size.isOneSize || size.productTemplateSlug == null) -> {
                    ""
                }
                size.outOfStock && (!size.isResellable || !size.isOfferable) -> {
                    context.getString(BuyBarStrings.outOfStockLabel)
                }
                else -> {
                    size.lowestPricePresentation ?: context.getString(BuyBarStrings.offer)
                }
            }
            // Under retail is judged only for new stock that has a lowest price, and not when
            // new-with-defects is the only condition listed.
            if (size.lowestPrice != null && size.newStock &&
                !(size.shoeCondition?.size == 1 && size.shoeCondition?.get(0) == ShoeCondition.NEW_WITH_DEFECTS)
            ) {
                // A missing retail price counts as 0, so that size is never under retail; retail
                // 200 against a lowest price of 150 gives true.
                underRetailPrice = (size.retailPrice ?: 0L) > size.lowestPrice!!
            }
            // Using the position as model id keeps ids stable only while the order of the list
            // stays the same.
            val model = BuyBarSizeItemViewModel()
                .id(position.toString())
                .sizePresentation(sizePresentation)
                .sizeItem(size)
                .sizePrice(sizePrice)
                .buyBarExpanded(isExpanded)
                .selectedSize(selectedSize)
                .underRetailPrice(underRetailPrice)
                .sizeIndex(position)
                .sizesClickListener(listener)
            add(model)
        }
    }
}
