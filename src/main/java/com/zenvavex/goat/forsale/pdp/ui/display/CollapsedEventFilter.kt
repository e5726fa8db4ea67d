/*
 * Narrows a page-action stream to zoom clicks; ofType drops every other action and types the
 * survivors as ZoomClicked.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object CollapsedEventFilter :

    ObservableTransformer<PdpAction, PdpAction.ZoomClicked> { /**
 * Pass only zoom clicks downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.ZoomClicked> =
        upstream.ofType(PdpAction.ZoomClicked::class.java)

}
