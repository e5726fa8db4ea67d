package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only SaveAddressIntent intents, cast to that type; every other intent is dropped.
 */
object SaveAddressFilter : ObservableTransformer<Intent2, Intent2.SaveAddressIntent> {

    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.SaveAddressIntent> {
        return upstream.ofType(Intent2.SaveAddressIntent::class.java)
    }
}
