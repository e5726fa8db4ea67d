/*
 * Narrows a PdpAction stream to ProductTapEvent items with ofType, dropping every other action and
 * casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeReviewFilter: ObservableTransformer<PdpAction, PdpAction.ProductTapEvent> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.ProductTapEvent> {
        return upstream.ofType(PdpAction.ProductTapEvent::class.java)
    }
}
