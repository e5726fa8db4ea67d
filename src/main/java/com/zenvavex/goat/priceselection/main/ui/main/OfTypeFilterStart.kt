/*
 * Narrows an intent stream to instances of Intent.Start, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterStart : ObservableTransformer<Intent, Intent.Start> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Start> {
        return observable.ofType(Intent.Start::class.java)
    }
}
