package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only FullNameChange intents, cast to that type; every other intent is dropped.
 */
object FullNameChangeFilter : ObservableTransformer<Intent2, Intent2.FullNameChange> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.FullNameChange> {
        return upstream.ofType(Intent2.FullNameChange::class.java)
    }
}
