/*
 * Keeps only CvvChange intents from a stream of view intents; CardFieldHandler reads their
 * ccNumber and cvv fields for validation.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CardFieldFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.CvvChange> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.CvvChange> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.CvvChange::class.java)
    }
}
