/*
 * Wraps a validity flag in an ExpiryDateValid intent and passes it through unchanged.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object ValidityToResultMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent {

    override fun invoke(isValid: Boolean): AddCreditCardViewModel.ViewIntent {
        return AddCreditCardViewModel.ViewIntent.ExpiryDateValid(isValid)
    }

}
