/*
 * Narrows a stream of view intents to only AddressSelected intents and drops every other kind;
 * ofType both filters and casts, so downstream code receives the specific subtype.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object AddressActionIntentFilter :
  ObservableTransformer<AddCreditCardViewModel.ViewIntent,
    AddCreditCardViewModel.ViewIntent.AddressSelected> {
  override fun apply(
    intents: Observable<AddCreditCardViewModel.ViewIntent>
  ): Observable<AddCreditCardViewModel.ViewIntent.AddressSelected> {

    /* Map addres intents to a more specific intent type */
    return intents.ofType(AddCreditCardViewModel.ViewIntent.AddressSelected::class.java)
  }
}
