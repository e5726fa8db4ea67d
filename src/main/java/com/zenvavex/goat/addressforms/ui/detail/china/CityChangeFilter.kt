package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object CityChangeFilter : ObservableTransformer<Intent, Intent.ChinaCityChange> {
    /**
     * ofType emits only ChinaCityChange intents, cast to that type; every other Intent is
     * dropped.
     */
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaCityChange> {
        return observable.ofType(Intent.ChinaCityChange::class.java)
    }
}
