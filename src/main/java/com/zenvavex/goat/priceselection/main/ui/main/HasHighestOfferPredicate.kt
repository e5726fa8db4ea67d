/*
 * True only when highestOfferCents is positive, so zero or negative amounts count as no offer.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal object HasHighestOfferPredicate : (PriceSelectionItem) -> Boolean {
    override operator fun invoke(value: PriceSelectionItem) = value.highestOfferCents > 0
}
