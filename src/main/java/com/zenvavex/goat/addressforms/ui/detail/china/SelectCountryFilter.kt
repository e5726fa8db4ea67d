package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object SelectCountryFilter : z<Intent2, Intent2.SelectCountry> {
    /**
     * ofType passes only SelectCountry intents downstream, already cast; other intents are
     * dropped.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.SelectCountry> {
        return observable.ofType(Intent2.SelectCountry::class.java)
    }
}
