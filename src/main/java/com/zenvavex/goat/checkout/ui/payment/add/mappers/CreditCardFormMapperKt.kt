/*
 * Builds the card form model from a save-card intent by copying its fields across.
 */
package com.zenvavex.goat.checkout.ui.payment.add.mappers

import com.zenvavex.goat.checkout.ui.payment.add.model.AddCreditCardItem
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel

fun AddCreditCardViewModel.ViewIntent.SaveCreditCard.toCreditCardForm(): AddCreditCardItem.CreditCardForm {
    // Two fields are renamed, name to fullName and expiryDate to expDate; no value is checked or
    // reformatted.
    return AddCreditCardItem.CreditCardForm(
        fullName = this.name,
        creditCardNumber = this.creditCardNumber,
        cvv = this.cvv,
        expDate = this.expiryDate,
        useAsShippingAddress = this.useAsShippingAddress
    )
}
