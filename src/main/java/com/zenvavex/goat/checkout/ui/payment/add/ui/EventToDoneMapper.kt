/*
 * Discards each UseAsShippingAddressChecked intent and answers with ResetForm, so every such check
 * event resets the form.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object EventToDoneMapper : (AddCreditCardViewModel.ViewIntent.UseAsShippingAddressChecked) -> AddCreditCardViewModel.ViewIntent.ResetForm {

    override fun invoke(it: AddCreditCardViewModel.ViewIntent.UseAsShippingAddressChecked): AddCreditCardViewModel.ViewIntent.ResetForm {
        return AddCreditCardViewModel.ViewIntent.ResetForm
    }

}
