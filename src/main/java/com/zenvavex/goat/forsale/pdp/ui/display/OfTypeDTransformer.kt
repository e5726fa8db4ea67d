/*
 * Narrows a stream of mixed items to CartClicked instances for use with compose(). Every other
 * item is dropped without error.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Filters CartClicked actions. */
internal object OfTypeDTransformer : ObservableTransformer<Any, PdpAction.CartClicked> {
    override fun apply(upstream: Observable<Any>): Observable<PdpAction.CartClicked> =
        upstream.ofType(PdpAction.CartClicked::class.java)
}
