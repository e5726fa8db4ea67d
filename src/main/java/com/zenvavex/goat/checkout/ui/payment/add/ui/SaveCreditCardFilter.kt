/*
 * Keeps only SaveCreditCard intents from a stream of view intents and drops all others; ofType
 * checks each item's class and casts the matches, giving a typed Observable.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SaveCreditCardFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.SaveCreditCard> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.SaveCreditCard> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.SaveCreditCard::class.java)
    }

}
