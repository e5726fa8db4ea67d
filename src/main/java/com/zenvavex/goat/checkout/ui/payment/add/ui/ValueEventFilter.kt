/*
 * Keeps only FullNameChange intents from a stream of view intents; ValueEventHandler accepts this
 * type and validates its value as a name.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ValueEventFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.FullNameChange> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.FullNameChange> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.FullNameChange::class.java)
    }

}
