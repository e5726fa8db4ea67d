package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ResetFormFilter : ObservableTransformer<Intent, Intent.ResetForm> {
    /**
     * Only ResetForm intents pass through ofType, cast; every other Intent is dropped.
     */
    override fun apply(observable: Observable<Intent>): Observable<Intent.ResetForm> {
        return observable.ofType(Intent.ResetForm::class.java)
    }
}
