package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object StreetAddressChangeFilter : z<Intent2, Intent2.ChinaStreetAddressChange> {
    /**
     * Only ChinaStreetAddressChange intents pass, already cast, so later steps can read their
     * value directly.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaStreetAddressChange> {
        return observable.ofType(Intent2.ChinaStreetAddressChange::class.java)
    }
}
