/*
 * Ignores the form data it receives and always maps it to ResetForm, so each emitted value clears
 * the form.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.ChineseAddressFormData

object AddressToDoneMapper : (ChineseAddressFormData) -> AddCreditCardViewModel.ViewIntent {

    override fun invoke(it: ChineseAddressFormData): AddCreditCardViewModel.ViewIntent {
        return AddCreditCardViewModel.ViewIntent.ResetForm
    }
}
