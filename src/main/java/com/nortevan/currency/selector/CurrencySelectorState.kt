/*
 * Immutable selector screen state; the defaults give an empty list, no clearable search and dark
 * theme off.
 */
package com.nortevan.currency.selector

data class CurrencySelectorState(
  val displayItems: List<CurrencyDisplayItem> = emptyList(),
  val canClearSearch: Boolean = false,
  val isDarkTheme: Boolean = false
) {
  data class CurrencyDisplayItem(
    val iso: String,
    val displayName: String,
    val symbol: String,
    val isSelected: Boolean
  )
}
