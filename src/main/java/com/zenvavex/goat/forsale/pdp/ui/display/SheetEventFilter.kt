/*
 * Narrows a page-action stream to favorite events only; ofType drops other actions and types the
 * survivors as FavoriteEvent.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object SheetEventFilter : ObservableTransformer<PdpAction, PdpAction.FavoriteEvent> { /**
 * Pass only favorite events downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.FavoriteEvent> =
        upstream.ofType(PdpAction.FavoriteEvent::class.java)

}
