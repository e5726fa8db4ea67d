/*
 * Selects only country-selected intents from the full intent stream, casting them to
 * Intent.CountrySelected so the effect can read the chosen country.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CountrySelectedFilter : ObservableTransformer<Intent, Intent.CountrySelected> {

    override fun apply(intents: Observable<Intent>): Observable<Intent.CountrySelected> {
        return intents.ofType(Intent.CountrySelected::class.java)
    }
}
