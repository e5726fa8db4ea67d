/*
 * True only when lowestPriceCents is positive, so zero or negative amounts count as no price.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal object HasLowestPricePredicate : (PriceSelectionItem) -> Boolean {
    override operator fun invoke(value: PriceSelectionItem) = value.lowestPriceCents > 0
}
