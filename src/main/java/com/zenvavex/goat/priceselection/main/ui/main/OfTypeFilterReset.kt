/*
 * Narrows an intent stream to instances of Intent.Reset, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterReset : ObservableTransformer<Intent, Intent.Reset> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Reset> {
        return observable.ofType(Intent.Reset::class.java)
    }
}
