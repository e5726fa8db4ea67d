/*
 * Narrows the intent stream to SaveAddressIntent instances; ofType drops every other Intent and
 * emits matches already cast, keeping their order unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SaveAddressFilter : ObservableTransformer<Intent, Intent.SaveAddressIntent> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.SaveAddressIntent> {
        return observable.ofType(Intent.SaveAddressIntent::class.java)
    }
}
