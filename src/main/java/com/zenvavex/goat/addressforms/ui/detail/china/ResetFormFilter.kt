package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object ResetFormFilter : z<Intent2, Intent2.ResetForm> {
    /**
     * Only ResetForm intents pass through ofType, cast; every other Intent2 is dropped.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ResetForm> {
        return observable.ofType(Intent2.ResetForm::class.java)
    }
}
