/*
 * Keeps only ExpiryDateChange intents from a stream of view intents; CheckEventHandler accepts
 * this type and validates its value as an expiration date.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CheckEventFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.ExpiryDateChange> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.ExpiryDateChange> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.ExpiryDateChange::class.java)
    }

}
