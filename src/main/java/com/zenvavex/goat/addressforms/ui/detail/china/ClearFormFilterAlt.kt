package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object ClearFormFilterAlt : z<Intent2, Intent2.ClearForm> {
    /**
     * Behaves exactly like ClearFormFilter: only ClearForm intents pass, cast to ClearForm.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ClearForm> {
        return observable.ofType(Intent2.ClearForm::class.java)
    }
}
