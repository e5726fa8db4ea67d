/*
 * Narrows an intent stream to instances of Intent.Help, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterHelp : ObservableTransformer<Intent, Intent.Help> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Help> {
        return observable.ofType(Intent.Help::class.java)
    }
}
