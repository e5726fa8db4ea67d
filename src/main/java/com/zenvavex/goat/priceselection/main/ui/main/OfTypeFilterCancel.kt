/*
 * Narrows an intent stream to instances of Intent.Cancel, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterCancel : ObservableTransformer<Intent, Intent.Cancel> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Cancel> {
        return observable.ofType(Intent.Cancel::class.java)
    }
}
