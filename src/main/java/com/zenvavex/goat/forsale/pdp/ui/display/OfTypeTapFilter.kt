/*
 * Narrows a PdpAction stream to GallerySelection items with ofType, dropping every other action
 * and casting the rest.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object OfTypeTapFilter: ObservableTransformer<PdpAction, PdpAction.GallerySelection> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.GallerySelection> {
        return upstream.ofType(PdpAction.GallerySelection::class.java)
    }
}
