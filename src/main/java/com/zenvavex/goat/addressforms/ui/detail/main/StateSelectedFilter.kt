package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only StateSelected intents, cast to that type; every other intent is dropped.
 */
object StateSelectedFilter : ObservableTransformer<Intent2, Intent2.StateSelected> {

    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.StateSelected> {
        return upstream.ofType(Intent2.StateSelected::class.java)
    }
}
