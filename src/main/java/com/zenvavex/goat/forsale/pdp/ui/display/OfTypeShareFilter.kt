/*
 * Narrows a PdpAction stream to ImageTapEvent items with ofType; every other action is dropped.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeShareFilter: ObservableTransformer<PdpAction, PdpAction.ImageTapEvent> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.ImageTapEvent> {
        return upstream.ofType(PdpAction.ImageTapEvent::class.java)
    }
}
