package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object CityChangeFilter : z<Intent2, Intent2.ChinaCityChange> {
    /**
     * ofType emits only ChinaCityChange intents, cast to that type; every other Intent2 is
     * dropped.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaCityChange> {
        return observable.ofType(Intent2.ChinaCityChange::class.java)
    }
}
