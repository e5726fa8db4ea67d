/*
 * Narrows the intent stream to StateSelected intents with ofType, which drops every other intent
 * and casts the matching ones to that type.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeStateSelectedSource : ObservableTransformer<Intent, Intent.StateSelected> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.StateSelected> =
        upstream.ofType(Intent.StateSelected::class.java)

}
