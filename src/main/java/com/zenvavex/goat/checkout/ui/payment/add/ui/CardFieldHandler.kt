/*
 * Asks the view model's context to validate a CvvChange intent, passing both its card number and
 * its CVV, and returns the resulting single Boolean source.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.SingleSource

class CardFieldHandler(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.CvvChange) -> SingleSource<Boolean> {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.CvvChange): SingleSource<Boolean> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .validateCvv(it.ccNumber, it.cvv)
    }
}
