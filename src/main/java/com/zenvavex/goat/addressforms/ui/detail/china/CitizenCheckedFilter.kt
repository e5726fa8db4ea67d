package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object CitizenCheckedFilter : z<Intent2, Intent2.CitizenChecked> {
    /**
     * ofType emits only CitizenChecked intents, cast to that type; other intents are dropped.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.CitizenChecked> {
        return observable.ofType(Intent2.CitizenChecked::class.java)
    }
}
