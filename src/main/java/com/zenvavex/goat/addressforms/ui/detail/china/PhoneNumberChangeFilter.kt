package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object PhoneNumberChangeFilter : ObservableTransformer<Intent, Intent.ChinaPhoneNumberChange> {
    /**
     * ofType passes only ChinaPhoneNumberChange intents, already cast; every other Intent is
     * dropped here.
     */
    override fun apply(observable: Observable<Intent>): Observable<Intent.ChinaPhoneNumberChange> {
        return observable.ofType(Intent.ChinaPhoneNumberChange::class.java)
    }
}
