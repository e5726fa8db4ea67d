/*
 * Narrows a stream of address form intents to only SaveInternationalAddressIntent and drops the
 * other save kinds; ofType filters and casts, so subscribers receive that exact subtype.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object InternationalAddressIntentFilter :
  ObservableTransformer<AddressFormIntent,
    AddressFormIntent.SaveInternationalAddressIntent> {
  override fun apply(intents: Observable<AddressFormIntent>)
    : Observable<AddressFormIntent.SaveInternationalAddressIntent> {

    /* Map addres intents to a more specific intent type */
    return intents.ofType(AddressFormIntent.SaveInternationalAddressIntent::class.java)
  }
}
