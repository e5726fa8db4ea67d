/*
 * Filters the intent stream down to ChinaFullNameChange intents; ofType drops every other Intent
 * type and emits matches cast, with their order and values unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object FullNameChangeFilter : ObservableTransformer<Intent, Intent.ChinaFullNameChange> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaFullNameChange> {
        return observable.ofType(Intent.ChinaFullNameChange::class.java)
    }
}
