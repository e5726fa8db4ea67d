/*
 * Selects only refresh intents from the intent stream, typed as Intent.Refresh, so that
 * CountryDataLoader can react to them.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RefreshFilter : ObservableTransformer<Intent, Intent.Refresh> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.Refresh> {
        return upstream.ofType(Intent.Refresh::class.java)
    }
}
