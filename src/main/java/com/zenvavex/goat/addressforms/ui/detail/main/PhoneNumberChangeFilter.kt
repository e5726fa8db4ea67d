package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only PhoneNumberChange intents, cast to that type; every other intent is dropped.
 */
object PhoneNumberChangeFilter : ObservableTransformer<Intent2, Intent2.PhoneNumberChange> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.PhoneNumberChange> {
        return upstream.ofType(Intent2.PhoneNumberChange::class.java)
    }
}
