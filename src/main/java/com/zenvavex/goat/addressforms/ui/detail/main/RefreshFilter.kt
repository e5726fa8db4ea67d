package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes through Refresh intents alone, typed as Refresh; others never reach downstream.
 */
object RefreshFilter : ObservableTransformer<Intent2, Intent2.Refresh> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.Refresh> {
        return upstream.ofType(Intent2.Refresh::class.java)
    }
}
