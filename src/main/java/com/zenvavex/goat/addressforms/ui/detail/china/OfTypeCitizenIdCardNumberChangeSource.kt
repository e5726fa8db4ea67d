/*
 * Narrows the intent stream to CitizenIdCardNumberChange intents with ofType, which drops every
 * other intent and casts the matching ones, so downstream steps receive only that type.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeCitizenIdCardNumberChangeSource : ObservableTransformer<Intent, Intent.CitizenIdCardNumberChange> {
    override fun apply(upstream: Observable<Intent>): Observable<Intent.CitizenIdCardNumberChange> =
        upstream.ofType(Intent.CitizenIdCardNumberChange::class.java)
}
