package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object SaveAddressFilter : z<Intent2, Intent2.SaveAddressIntent> {
    /**
     * Only SaveAddressIntent instances pass through ofType, cast; all other intents are filtered
     * out.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.SaveAddressIntent> {
        return observable.ofType(Intent2.SaveAddressIntent::class.java)
    }
}
