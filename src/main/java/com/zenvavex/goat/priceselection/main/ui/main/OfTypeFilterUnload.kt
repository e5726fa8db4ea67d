/*
 * Narrows an intent stream to instances of Intent.Unload, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterUnload : ObservableTransformer<Intent, Intent.Unload> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Unload> {
        return observable.ofType(Intent.Unload::class.java)
    }
}
