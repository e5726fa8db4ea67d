/*
 * Validates the value of a FullNameChange intent through the context's validateName and returns a
 * single Boolean, which ValidityToFullNameResultMapper can wrap as FullNameValid.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.SingleSource

class ValueEventHandler(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.FullNameChange) -> SingleSource<Boolean> {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.FullNameChange): SingleSource<Boolean> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .validateName(it.value)
    }
}
