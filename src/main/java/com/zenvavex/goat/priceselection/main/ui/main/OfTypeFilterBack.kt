/*
 * Narrows an intent stream to instances of Intent.Back, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterBack : ObservableTransformer<Intent, Intent.Back> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Back> {
        return observable.ofType(Intent.Back::class.java)
    }
}
