/*
 * Keeps only ClearSelectedAddress intents from a stream of view intents; PaymentSubmitMapper
 * accepts this type and responds to it by saving the credit card.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SubmitEventFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.ClearSelectedAddress> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.ClearSelectedAddress> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.ClearSelectedAddress::class.java)
    }

}
