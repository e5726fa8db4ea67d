/*
 * Handles a ClearSelectedAddress intent by asking the view model's context to save the credit
 * card. It then passes the result through j with a lambda that builds a TrackCardAddedMapper, and
 * the declared output is a single ChineseAddressFormData.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.ChineseAddressFormData
import io.reactivex.SingleSource

class PaymentSubmitMapper(private val viewModel: AddCreditCardViewModel) : (AddCreditCardViewModel.ViewIntent.ClearSelectedAddress) -> SingleSource<out ChineseAddressFormData> {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.ClearSelectedAddress): SingleSource<out ChineseAddressFormData> {
        return AddCreditCardViewModel.getAddCreditCardContext(viewModel)
                .saveCreditCard()
                .j { TrackCardAddedMapper(it) }
    }
}
