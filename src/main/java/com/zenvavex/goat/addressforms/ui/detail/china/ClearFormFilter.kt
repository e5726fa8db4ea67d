/*
 * Narrows the intent stream to ClearForm intents through ofType; any other Intent is dropped, and
 * matches arrive typed as ClearForm, in their original order.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ClearFormFilter : ObservableTransformer<Intent, Intent.ClearForm> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.ClearForm> {
        return observable.ofType(Intent.ClearForm::class.java)
    }
}
