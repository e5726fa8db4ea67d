/*
 * Wraps a validity flag in a CvvValid intent, true and false alike.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object ValidityToFieldResultMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent {

    override fun invoke(isValid: Boolean): AddCreditCardViewModel.ViewIntent {
        return AddCreditCardViewModel.ViewIntent.CvvValid(isValid)
    }
}
