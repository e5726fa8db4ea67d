/*
 * Wraps an Address in an AddressSelected intent; AddressListHandler maps the lone stored address
 * through it.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.Address

object AddressToResultMapper : (Address) -> AddCreditCardViewModel.ViewIntent.AddressSelected {

    override fun invoke(it: Address): AddCreditCardViewModel.ViewIntent.AddressSelected {
        return AddCreditCardViewModel.ViewIntent.AddressSelected(it)
    }

}
