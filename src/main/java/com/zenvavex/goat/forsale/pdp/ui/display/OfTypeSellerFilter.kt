/*
 * Narrows a PdpAction stream to GalleryPageChange items with ofType, dropping every other action
 * and casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeSellerFilter: ObservableTransformer<PdpAction, PdpAction.GalleryPageChange> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.GalleryPageChange> {
        return upstream.ofType(PdpAction.GalleryPageChange::class.java)
    }
}
