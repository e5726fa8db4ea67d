/*
 * Tests highestOfferCents, true only when it is above zero; zero or negative gives false.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal object PositiveQuantityPredicate : (PriceSelectionItem) -> Boolean {
    override fun invoke(it: PriceSelectionItem): Boolean {
        return it.highestOfferCents > 0
    }
}
