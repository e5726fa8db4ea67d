package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable

/**
 * Selectors over the shared address form intents of the add card screen.
 */
object SelectorMapper {

    /**
     * The address form's whole-form validity, as the form reports it in EnableSaveIntent.
     */
    fun selectCreditCardAddressValidator(intents: Observable<AddressFormIntent>): Observable<Boolean> =
        intents.ofType(AddressFormIntent.EnableSaveIntent::class.java)
            .map { it.enable }
}
