/*
 * Narrows the intent stream to ChinaFamilyNameChange intents with ofType, which drops every other
 * intent and casts the matching ones to that type.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeFamilyNameChangeSource : ObservableTransformer<Intent, Intent.ChinaFamilyNameChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.ChinaFamilyNameChange> =
        upstream.ofType(Intent.ChinaFamilyNameChange::class.java)
}
