/*
 * Narrows a stream of address form intents to only SaveMainAddressIntent and drops the rest;
 * ofType filters and casts, so downstream gets the specific subtype.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object MainAddressIntentFilter :
  ObservableTransformer<AddressFormIntent,
    AddressFormIntent.SaveMainAddressIntent> {
  override fun apply(intents: Observable<AddressFormIntent>)
    : Observable<AddressFormIntent.SaveMainAddressIntent> {

    /* Map addres intents to a more specific intent type */
    return intents.ofType(AddressFormIntent.SaveMainAddressIntent::class.java)
  }
}
