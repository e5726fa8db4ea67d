/*
 * Holds the current AddCreditCardItem, starting with a default CreditCardForm, in an
 * AtomicReference; each get or set is atomic, but a read followed by a set is not atomic as a
 * pair.
 */
package com.zenvavex.goat.checkout.ui.payment.add.domain

import com.zenvavex.goat.checkout.ui.payment.add.model.AddCreditCardItem
import java.util.concurrent.atomic.AtomicReference

class AddCreditCardStore {

    private val addCreditCardItem =
        AtomicReference(AddCreditCardItem(creditCardForm = AddCreditCardItem.CreditCardForm()))

    fun getAddCreditCardItem(): AddCreditCardItem = addCreditCardItem.get()

    fun setAddCreditCardItem(addCreditCardItem: AddCreditCardItem) {
        this.addCreditCardItem.set(addCreditCardItem)
    }
}
