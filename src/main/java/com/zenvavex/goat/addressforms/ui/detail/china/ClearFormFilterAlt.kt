/*
 * Same narrowing as ClearFormFilter: ofType keeps only ClearForm intents, already cast, and drops
 * all others, so both objects give identical output.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ClearFormFilterAlt : ObservableTransformer<Intent, Intent.ClearForm> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ClearForm> {
        return observable.ofType(Intent.ClearForm::class.java)
    }
}
