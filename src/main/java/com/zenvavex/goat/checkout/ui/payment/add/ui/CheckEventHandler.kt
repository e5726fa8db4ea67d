/*
 * Validates the value of an ExpiryDateChange intent through the context's validateExpirationDate.
 * It returns a single Boolean, which ValidityToResultMapper can turn into ExpiryDateValid.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.SingleSource

class CheckEventHandler(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.ExpiryDateChange) -> SingleSource<Boolean> {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.ExpiryDateChange): SingleSource<Boolean> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .validateExpirationDate(it.value)
    }
}
