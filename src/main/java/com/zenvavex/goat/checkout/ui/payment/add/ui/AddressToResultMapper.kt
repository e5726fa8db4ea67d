package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.Address2

/**
 * Wraps the address unchanged in AddressSelected so it joins the intent stream.
 */
object AddressToResultMapper : (Address2) -> AddCreditCardViewModel.ViewIntent.AddressSelected {

    override fun invoke(it: Address2): AddCreditCardViewModel.ViewIntent.AddressSelected {
        return AddCreditCardViewModel.ViewIntent.AddressSelected(it)
    }

}
