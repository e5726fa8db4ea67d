/*
 * Narrows a page-action stream to page-loaded events only; ofType drops other actions and types
 * the survivors as PageLoaded.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object BuyEventFilter : ObservableTransformer<PdpAction, PdpAction.PageLoaded> { /**
 * Pass only page-loaded events downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.PageLoaded> =
        upstream.ofType(PdpAction.PageLoaded::class.java)

}
