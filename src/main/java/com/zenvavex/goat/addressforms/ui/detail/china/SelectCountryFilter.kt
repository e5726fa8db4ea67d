/*
 * Narrows the intent stream to SelectCountry intents; ofType drops every other Intent and emits
 * matches already cast, keeping their order unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SelectCountryFilter : ObservableTransformer<Intent, Intent.SelectCountry> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.SelectCountry> {
        return observable.ofType(Intent.SelectCountry::class.java)
    }
}
