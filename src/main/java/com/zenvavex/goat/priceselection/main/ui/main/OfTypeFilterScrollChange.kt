/*
 * Narrows an intent stream to instances of Intent.ScrollChangeIntent, dropping every other intent
 * and casting the rest so that ScrollChangeHandler and similar handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterScrollChange : ObservableTransformer<Intent, Intent.ScrollChangeIntent> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ScrollChangeIntent> {
        return observable.ofType(Intent.ScrollChangeIntent::class.java)
    }
}
