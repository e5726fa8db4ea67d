package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object FullNameChangeFilter : z<Intent2, Intent2.ChinaFullNameChange> {
    /**
     * ofType passes only ChinaFullNameChange intents downstream, already cast; other intents are
     * dropped.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaFullNameChange> {
        return observable.ofType(Intent2.ChinaFullNameChange::class.java)
    }
}
