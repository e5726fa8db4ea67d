/*
 * Wraps a validity flag in a FullNameValid intent and passes true or false through unchanged.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object ValidityToFullNameResultMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent {

    override fun invoke(isValid: Boolean): AddCreditCardViewModel.ViewIntent {
        return AddCreditCardViewModel.ViewIntent.FullNameValid(isValid)
    }
}
