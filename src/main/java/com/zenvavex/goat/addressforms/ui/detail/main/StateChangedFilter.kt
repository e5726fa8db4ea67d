/*
 * Keeps only state-changed intents from the intent stream, typed as Intent.StateChanged so the
 * validation step can read the state and optional flag.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object StateChangedFilter : ObservableTransformer<Intent, Intent.StateChanged> {

    override fun apply(upstream: Observable<Intent>): Observable<Intent.StateChanged> {
        return upstream.ofType(Intent.StateChanged::class.java)
    }
}
