/*
 * Filters the intent stream down to ChinaProvinceChange intents; ofType drops every other Intent
 * type and emits matches cast, with their order and values unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ProvinceChangeFilter : ObservableTransformer<Intent, Intent.ChinaProvinceChange> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaProvinceChange> {
        return observable.ofType(Intent.ChinaProvinceChange::class.java)
    }
}
