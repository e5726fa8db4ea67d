package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes through StateChanged intents alone, typed as StateChanged; others never reach downstream.
 */
object StateChangedFilter : ObservableTransformer<Intent2, Intent2.StateChanged> {

    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.StateChanged> {
        return upstream.ofType(Intent2.StateChanged::class.java)
    }
}
