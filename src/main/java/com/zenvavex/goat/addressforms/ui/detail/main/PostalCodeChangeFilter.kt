/*
 * Keeps only postal-code-change intents from the intent stream, typed as Intent.PostalCodeChange
 * so the validation step can read their value.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object PostalCodeChangeFilter : ObservableTransformer<Intent, Intent.PostalCodeChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.PostalCodeChange> {
        return upstream.ofType(Intent.PostalCodeChange::class.java)
    }
}
