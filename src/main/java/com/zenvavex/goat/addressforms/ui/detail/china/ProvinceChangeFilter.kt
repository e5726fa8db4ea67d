package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.Observable
import io.reactivex.z

object ProvinceChangeFilter : z<Intent2, Intent2.ChinaProvinceChange> {
    /**
     * Only ChinaProvinceChange intents pass through ofType, cast; all other intents are filtered
     * out.
     */
    override fun apply(observable: Observable<Intent2>): Observable<Intent2.ChinaProvinceChange> {
        return observable.ofType(Intent2.ChinaProvinceChange::class.java)
    }
}
