/*
 * Turns each card number text change into a CreditCardNumberChange intent carrying the text as a
 * String.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent

internal object CardNumberMapper : (CharSequence) -> ViewIntent.CreditCardNumberChange  {
    override fun invoke(it: CharSequence): ViewIntent.CreditCardNumberChange {
        return ViewIntent.CreditCardNumberChange(it.toString())
    }
}
