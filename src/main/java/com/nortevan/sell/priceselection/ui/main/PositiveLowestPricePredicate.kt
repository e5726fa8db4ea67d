/*
 * True only when lowestPriceCents is above zero; a zero or negative price gives false.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal object PositiveLowestPricePredicate : (PriceSelectionItem) -> Boolean {
    override fun invoke(it: PriceSelectionItem): Boolean {
        return it.lowestPriceCents > 0
    }
}
