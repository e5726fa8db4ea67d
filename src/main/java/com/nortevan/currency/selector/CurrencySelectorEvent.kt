/*
 * Actions the currency selector emits: search, pick a currency by code, or go back.
 */
package com.nortevan.currency.selector

sealed class CurrencySelectorEvent {

  data class Search(val query: String) : CurrencySelectorEvent()

  data class CurrencySelected(val iso: String) : CurrencySelectorEvent()

  data object GoBack : CurrencySelectorEvent()
}
