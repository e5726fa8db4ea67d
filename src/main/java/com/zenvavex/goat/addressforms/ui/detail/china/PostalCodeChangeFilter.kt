/*
 * Filters the intent stream down to ChinaPostalCodeChange intents; ofType drops every other Intent
 * type and emits matches cast, with their order and values unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object PostalCodeChangeFilter : ObservableTransformer<Intent, Intent.ChinaPostalCodeChange> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaPostalCodeChange> {
        return observable.ofType(Intent.ChinaPostalCodeChange::class.java)
    }
}
