/*
 * Narrows a stream of page actions to add-to-bag events; ofType drops every other action and types
 * what remains as that subtype.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object ActionEventFilter : ObservableTransformer<PdpAction, PdpAction.AddToBagEvent> { /**
 * Pass only add-to-bag events downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.AddToBagEvent> =
        upstream.ofType(PdpAction.AddToBagEvent::class.java)

}
