/*
 * Turns each expiry field text change into an ExpiryDateChange intent carrying the text as a
 * String.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent

internal object ExpiryMapper : (CharSequence) -> ViewIntent.ExpiryDateChange  {
    override fun invoke(it: CharSequence): ViewIntent.ExpiryDateChange {
        return ViewIntent.ExpiryDateChange(it.toString())
    }
}
