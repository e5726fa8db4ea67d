/*
 * Passes through only city-change intents from the intent stream, typed as Intent.CityChange so
 * later steps can read their value.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CityChangeFilter : ObservableTransformer<Intent, Intent.CityChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.CityChange> {
        return upstream.ofType(Intent.CityChange::class.java)
    }
}
