/*
 * Tells whether a store result carries a non-null price selection item.
 */
package com.zenvavex.goat.priceselection.main.domain.context

private val NonNullItemFilter: (PriceSelectionStore.PriceSelectionResult) -> Boolean =
  { it.priceSelectionItem != null }
