package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Keeps only CountrySelected intents, cast to that type; every other intent is dropped.
 */
object CountrySelectedFilter : ObservableTransformer<Intent2, Intent2.CountrySelected> {

    override fun apply(intents: Observable<Intent2>): Observable<Intent2.CountrySelected> {
        return intents.ofType(Intent2.CountrySelected::class.java)
    }
}
