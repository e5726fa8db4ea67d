/*
 * Narrows a page-action stream to size-guide clicks; ofType drops every other action and types the
 * survivors as SizeGuideClicked.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object ExpandedEventFilter :

    ObservableTransformer<PdpAction, PdpAction.SizeGuideClicked> { /**
 * Pass only size-guide clicks downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.SizeGuideClicked> =
        upstream.ofType(PdpAction.SizeGuideClicked::class.java)

}
