/*
 * Keeps only street-address-change intents from the intent stream, typed as
 * Intent.StreetAddressChange so the validation step can read their value.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object StreetAddressChangeFilter :
    ObservableTransformer<Intent, Intent.StreetAddressChange> {

    override fun apply(upstream: Observable<Intent>): Observable<Intent.StreetAddressChange> {
        return upstream.ofType(Intent.StreetAddressChange::class.java)
    }
}
