/*
 * Narrows an intent stream to instances of Intent.Login, dropping every other intent and casting
 * the rest so that handlers receive that type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterLogin : ObservableTransformer<Intent, Intent.Login> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.Login> {
        return observable.ofType(Intent.Login::class.java)
    }
}
