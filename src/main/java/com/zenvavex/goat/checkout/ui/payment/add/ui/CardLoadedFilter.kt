/*
 * Keeps only UseAsShippingAddressChecked intents from a stream of view intents and drops all
 * others; ofType filters by class and casts, so the output is typed to that intent.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CardLoadedFilter : ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.UseAsShippingAddressChecked> {

    override fun apply(observable: Observable<AddCreditCardViewModel.ViewIntent>): Observable<AddCreditCardViewModel.ViewIntent.UseAsShippingAddressChecked> {
        return observable.ofType(AddCreditCardViewModel.ViewIntent.UseAsShippingAddressChecked::class.java)
    }

}
