/*
 * Narrows a stream of mixed items to ShareClicked instances for use with compose(). Every other
 * item is dropped without error.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Filters ShareClicked actions. */
internal object OfTypeBTransformer : ObservableTransformer<Any, PdpAction.ShareClicked> {
    override fun apply(upstream: Observable<Any>): Observable<PdpAction.ShareClicked> =
        upstream.ofType(PdpAction.ShareClicked::class.java)
}
