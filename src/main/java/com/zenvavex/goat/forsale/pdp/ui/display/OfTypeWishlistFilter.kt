/*
 * Narrows a PdpAction stream to DismissClicked items with ofType, dropping every other action and
 * casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeWishlistFilter : ObservableTransformer<PdpAction, PdpAction.DismissClicked> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.DismissClicked> {
        return upstream.ofType(PdpAction.DismissClicked::class.java)
    }
}
