/*
 * Keeps only CreditCardNumberChange intents from a stream of view intents; ValidityQueryHandler
 * accepts this type and validates its value as a card number.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ValidityQueryFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.CreditCardNumberChange> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.CreditCardNumberChange> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.CreditCardNumberChange::class.java)
    }
}
