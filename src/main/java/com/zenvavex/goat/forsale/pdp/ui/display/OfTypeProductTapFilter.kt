/*
 * Narrows a PdpAction stream to FilterClicked items with ofType; every other action is dropped.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeProductTapFilter:  ObservableTransformer<PdpAction, PdpAction.FilterClicked> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.FilterClicked> {
        return upstream.ofType(PdpAction.FilterClicked::class.java)
    }
}
