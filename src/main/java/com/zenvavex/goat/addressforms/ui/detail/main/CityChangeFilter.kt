package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Passes through CityChange intents alone, typed as CityChange; others never reach downstream.
 */
object CityChangeFilter : ObservableTransformer<Intent2, Intent2.CityChange> {
    override fun apply(upstream: Observable<Intent2>): Observable<Intent2.CityChange> {
        return upstream.ofType(Intent2.CityChange::class.java)
    }
}
