/*
 * Keeps only state-selected intents from the intent stream, casting them to Intent.StateSelected
 * for whatever step consumes the chosen state.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object StateSelectedFilter : ObservableTransformer<Intent, Intent.StateSelected> {

    override fun apply(upstream: Observable<Intent>): Observable<Intent.StateSelected> {
        return upstream.ofType(Intent.StateSelected::class.java)
    }
}
