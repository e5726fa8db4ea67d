/*
 * Keeps only full-name-change intents from the intent stream, typed as Intent.FullNameChange so
 * the validation step can read their value.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object FullNameChangeFilter : ObservableTransformer<Intent, Intent.FullNameChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.FullNameChange> {
        return upstream.ofType(Intent.FullNameChange::class.java)
    }
}
