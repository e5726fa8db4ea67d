/*
 * Keeps only phone-number-change intents from the intent stream, typed as Intent.PhoneNumberChange
 * so the validation step can read their value.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object PhoneNumberChangeFilter : ObservableTransformer<Intent, Intent.PhoneNumberChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.PhoneNumberChange> {
        return upstream.ofType(Intent.PhoneNumberChange::class.java)
    }
}
