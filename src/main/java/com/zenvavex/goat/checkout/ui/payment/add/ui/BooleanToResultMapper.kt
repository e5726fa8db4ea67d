/*
 * Wraps a Boolean in an EnableSaveButton intent and passes the flag through unchanged, true or
 * false.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

object BooleanToResultMapper : (Boolean) -> AddCreditCardViewModel.ViewIntent.EnableSaveButton {

    override fun invoke(it: Boolean): AddCreditCardViewModel.ViewIntent.EnableSaveButton {
        return AddCreditCardViewModel.ViewIntent.EnableSaveButton(it)
    }

}
