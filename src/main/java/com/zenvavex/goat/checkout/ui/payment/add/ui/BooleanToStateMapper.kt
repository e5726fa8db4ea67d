/*
 * Wraps a boolean in an EnableSaveButton view intent carrying that same value.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object BooleanToStateMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent.EnableSaveButton {
  override fun invoke(t: Boolean) = AddCreditCardViewModel.ViewIntent.EnableSaveButton(t)
}
