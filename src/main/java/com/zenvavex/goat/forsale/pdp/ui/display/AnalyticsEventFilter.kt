/*
 * Narrows a page-action stream to sort-change events only; ofType drops other actions and types
 * the survivors as SortChanged.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

private object AnalyticsEventFilter : ObservableTransformer<PdpAction, PdpAction.SortChanged> { /**
 * Pass only sort changes downstream.
 * */

    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.SortChanged> =
        upstream.ofType(PdpAction.SortChanged::class.java)

}
