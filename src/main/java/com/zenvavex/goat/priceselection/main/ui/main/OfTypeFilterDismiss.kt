/*
 * Narrows an intent stream to instances of Intent.Dismiss, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterDismiss : ObservableTransformer<Intent, Intent.Dismiss> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Dismiss> {
        return observable.ofType(Intent.Dismiss::class.java)
    }
}
