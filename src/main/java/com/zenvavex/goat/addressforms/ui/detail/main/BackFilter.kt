/*
 * Narrows the shared intent stream to back intents only; ofType drops every other intent and casts
 * the ones that pass to Intent.Back.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object BackFilter : ObservableTransformer<Intent, Intent.Back> {

    override fun apply(upstream: Observable<Intent>): Observable<Intent.Back> {
        return upstream.ofType(Intent.Back::class.java)
    }
}
