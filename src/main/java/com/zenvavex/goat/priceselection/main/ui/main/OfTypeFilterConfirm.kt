/*
 * Narrows an intent stream to instances of Intent.Confirm, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterConfirm : ObservableTransformer<Intent, Intent.Confirm> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Confirm> {
        return observable.ofType(Intent.Confirm::class.java)
    }
}
