/*
 * Maps every click it receives to the single Cancel intent; the form applies it to saved-address
 * row clicks.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent

internal object SavedAddressClickMapper : (Unit) -> ViewIntent.Cancel {
    override fun invoke(it: Unit): ViewIntent.Cancel {
        return ViewIntent.Cancel
    }
}
