/*
 * Narrows a PdpAction stream to ShareClicked items with ofType, dropping every other action and
 * casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeShareRequestFilter : ObservableTransformer<PdpAction, PdpAction.ShareClicked> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.ShareClicked> {
        return upstream.ofType(PdpAction.ShareClicked::class.java)
    }
}
