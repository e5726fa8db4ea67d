/*
 * Narrows an intent stream to instances of Intent.Retry, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterRetry : ObservableTransformer<Intent, Intent.Retry> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Retry> {
        return observable.ofType(Intent.Retry::class.java)
    }
}
