/*
 * Keeps only Cancel intents from a stream of view intents and drops every other type; ofType
 * checks each item's class and casts the ones that match.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object AddressRequestFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.Cancel> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.Cancel> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.Cancel::class.java)
    }

}
