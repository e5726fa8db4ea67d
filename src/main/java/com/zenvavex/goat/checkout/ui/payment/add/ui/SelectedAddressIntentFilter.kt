/*
 * Narrows a view-intent stream to only Cancel intents; ofType filters and casts, so downstream
 * code receives the Cancel subtype.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SelectedAddressIntentFilter :
  ObservableTransformer<AddCreditCardViewModel.ViewIntent, AddCreditCardViewModel.ViewIntent.Cancel> {
  override fun apply(
    intents: Observable<AddCreditCardViewModel.ViewIntent>
  ): Observable<AddCreditCardViewModel.ViewIntent.Cancel> {

    /* Map intents to a more specific intent type */
    return intents.ofType(AddCreditCardViewModel.ViewIntent.Cancel::class.java)
  }
}
