/*
 * Reads the price selection item out of a store result; the item may be null.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

private val ItemExtractor: (PriceSelectionStore.PriceSelectionResult) -> PriceSelectionItem? =
  { it.priceSelectionItem }
