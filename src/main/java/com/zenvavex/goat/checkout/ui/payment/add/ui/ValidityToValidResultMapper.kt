/*
 * Wraps a validity flag in a CreditCardNumberValid intent and passes it through unchanged.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object ValidityToValidResultMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent {

    override fun invoke(isValid: Boolean): AddCreditCardViewModel.ViewIntent {
        return AddCreditCardViewModel.ViewIntent.CreditCardNumberValid(isValid)
    }
}
