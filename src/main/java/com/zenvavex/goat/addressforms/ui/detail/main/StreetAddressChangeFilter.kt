package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only StreetAddressChange intents, cast to that type; every other intent is dropped.
 */
object StreetAddressChangeFilter :
    ObservableTransformer<Intent2, Intent2.StreetAddressChange> {

    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.StreetAddressChange> {
        return upstream.ofType(Intent2.StreetAddressChange::class.java)
    }
}
