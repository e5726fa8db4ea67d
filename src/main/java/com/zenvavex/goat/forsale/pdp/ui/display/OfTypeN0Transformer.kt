/*
 * Narrows a stream of mixed items to WantClicked instances for use with compose(). Every other
 * item is dropped without error.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Filters WantClicked actions. */
internal object OfTypeN0Transformer : ObservableTransformer<Any, PdpAction.WantClicked> {
    override fun apply(upstream: Observable<Any>): Observable<PdpAction.WantClicked> =
        upstream.ofType(PdpAction.WantClicked::class.java)
}
