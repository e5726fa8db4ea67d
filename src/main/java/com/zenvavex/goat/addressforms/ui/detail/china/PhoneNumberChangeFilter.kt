package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object PhoneNumberChangeFilter : z<Intent2, Intent2.ChinaPhoneNumberChange> {
    /**
     * ofType passes only ChinaPhoneNumberChange intents, already cast; every other Intent2 is
     * dropped here.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaPhoneNumberChange> {
        return observable.ofType(Intent2.ChinaPhoneNumberChange::class.java)
    }
}
