/*
 * A predicate that passes every view intent except ResetForm, which it compares by equality.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object NotIdleStateFilter : (AddCreditCardViewModel.ViewIntent) -> Boolean {
  override fun invoke(t: AddCreditCardViewModel.ViewIntent): Boolean =
    t != AddCreditCardViewModel.ViewIntent.ResetForm
}
