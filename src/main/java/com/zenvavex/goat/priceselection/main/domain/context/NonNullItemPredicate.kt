/*
 * Returns true only when a store result holds a price selection item.
 */
package com.zenvavex.goat.priceselection.main.domain.context

private val NonNullItemPredicate: (PriceSelectionStore.PriceSelectionResult) -> Boolean =
  { it.priceSelectionItem != null }
