/*
 * Narrows a stream of form intents to CitizenChecked ones: ofType drops every other Intent and
 * emits matches already cast, so later operators need no casts.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CitizenCheckedFilter : ObservableTransformer<Intent, Intent.CitizenChecked> {
    override fun apply(observable: Observable<Intent>): Observable<Intent.CitizenChecked> {
        return observable.ofType(Intent.CitizenChecked::class.java)
    }
}
