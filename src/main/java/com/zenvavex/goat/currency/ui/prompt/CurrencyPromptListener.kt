/*
 * Callbacks the currency prompt controller invokes from its two click handlers.
 */
package com.zenvavex.goat.currency.ui.prompt

interface CurrencyPromptListener {
  fun onConfirmClick()
  fun onCancelClick()
}
