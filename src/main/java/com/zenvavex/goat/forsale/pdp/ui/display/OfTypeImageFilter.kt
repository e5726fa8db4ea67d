/*
 * Narrows a PdpAction stream to MicropostClicked items with ofType, dropping every other action
 * and casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeImageFilter : ObservableTransformer<PdpAction, PdpAction.MicropostClicked> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.MicropostClicked> {
        return upstream.ofType(PdpAction.MicropostClicked::class.java)
    }
}
