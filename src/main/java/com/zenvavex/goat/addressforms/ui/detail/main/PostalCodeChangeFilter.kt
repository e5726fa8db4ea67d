package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only PostalCodeChange intents, cast to that type; every other intent is dropped.
 */
object PostalCodeChangeFilter : ObservableTransformer<Intent2, Intent2.PostalCodeChange> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.PostalCodeChange> {
        return upstream.ofType(Intent2.PostalCodeChange::class.java)
    }
}
