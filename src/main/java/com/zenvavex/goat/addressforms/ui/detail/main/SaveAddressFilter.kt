/*
 * Keeps only save-address intents from the intent stream, cast to Intent.SaveAddressIntent so
 * SaveAddressEffect can hand them to the form context.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SaveAddressFilter : ObservableTransformer<Intent, Intent.SaveAddressIntent> {

    override fun apply(upstream: Observable<Intent>): Observable<Intent.SaveAddressIntent> {
        return upstream.ofType(Intent.SaveAddressIntent::class.java)
    }
}
