/*
 * Turns each name field text change into a FullNameChange intent carrying the text as a String.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent

internal object NameMapper : (CharSequence) -> ViewIntent.FullNameChange  {
    override fun invoke(it: CharSequence): ViewIntent.FullNameChange {
        return ViewIntent.FullNameChange(it.toString())
    }
}
