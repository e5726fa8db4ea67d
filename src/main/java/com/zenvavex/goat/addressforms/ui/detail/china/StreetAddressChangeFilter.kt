/*
 * Filters the intent stream down to ChinaStreetAddressChange intents; ofType drops every other
 * Intent type and emits matches already cast, with their order and values unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object StreetAddressChangeFilter : ObservableTransformer<Intent, Intent.ChinaStreetAddressChange> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaStreetAddressChange> {
        return observable.ofType(Intent.ChinaStreetAddressChange::class.java)
    }
}
