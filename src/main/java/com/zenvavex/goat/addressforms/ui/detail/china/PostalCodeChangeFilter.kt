package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object PostalCodeChangeFilter : z<Intent2, Intent2.ChinaPostalCodeChange> {
    /**
     * ofType keeps only ChinaPostalCodeChange intents and casts them; other intents never reach
     * downstream.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaPostalCodeChange> {
        return observable.ofType(Intent2.ChinaPostalCodeChange::class.java)
    }
}
