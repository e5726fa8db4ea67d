/*
 * Passes the value of a CreditCardNumberChange intent to the context's validateCardNumber and
 * returns its single Boolean, which ValidityToValidResultMapper can wrap as CreditCardNumberValid.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.SingleSource

class ValidityQueryHandler(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.CreditCardNumberChange) -> SingleSource<Boolean> {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.CreditCardNumberChange): SingleSource<Boolean> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .validateCardNumber(it.value)
    }
}
