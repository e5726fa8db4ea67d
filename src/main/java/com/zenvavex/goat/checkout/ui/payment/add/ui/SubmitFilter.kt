/*
 * Keeps only Submit intents from a stream of view intents and drops every other type; ofType
 * checks each item's class and casts the matches.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SubmitFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.Submit> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.Submit> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.Submit::class.java)
    }

}
