/*
 * Narrows a stream of address form intents to only SaveChineseAddressIntent and drops the other
 * save kinds; ofType filters and casts, so subscribers get the specific subtype directly.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.nortevan.address.forms.presentation.AddressFormIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ChineseAddressIntentFilter :
  ObservableTransformer<AddressFormIntent,
    AddressFormIntent.SaveChineseAddressIntent> {
  override fun apply(intents: Observable<AddressFormIntent>)
    : Observable<AddressFormIntent.SaveChineseAddressIntent> {

    /* Map addres intents to a more specific intent type */
    return intents.ofType(AddressFormIntent.SaveChineseAddressIntent::class.java)
  }
}
