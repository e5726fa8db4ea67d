/*
 * Narrows the intent stream to ChinaGivenNameChange intents with ofType, which drops every other
 * intent and casts the matching ones to that type.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeGivenNameChangeSource : ObservableTransformer<Intent, Intent.ChinaGivenNameChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.ChinaGivenNameChange> =
        upstream.ofType(Intent.ChinaGivenNameChange::class.java)
}
