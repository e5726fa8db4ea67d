/*
 * Narrows an intent stream to instances of Intent.ExpirationDateSelectedIntent, dropping every
 * other intent and casting the rest so that handlers such as ExpirationDateHandler receive that
 * type.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeFilterExpirationDateSelected : ObservableTransformer<Intent, Intent.ExpirationDateSelectedIntent> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ExpirationDateSelectedIntent> {
        return observable.ofType(Intent.ExpirationDateSelectedIntent::class.java)
    }
}
