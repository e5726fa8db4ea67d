package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes through Back intents alone, typed as Back; others never reach downstream.
 */
object BackFilter : ObservableTransformer<Intent2, Intent2.Back> {

    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.Back> {
        return upstream.ofType(Intent2.Back::class.java)
    }
}
