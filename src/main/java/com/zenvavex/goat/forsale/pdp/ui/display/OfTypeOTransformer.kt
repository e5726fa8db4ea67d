/*
 * Narrows a stream of mixed items to ResultUnit instances for use with compose(). Unlike the other
 * filters here, it is public.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Filters ResultUnit actions. */
object OfTypeOTransformer : ObservableTransformer<Any, PdpAction.ResultUnit> {
    override fun apply(upstream: Observable<Any>): Observable<PdpAction.ResultUnit> =
        upstream.ofType(PdpAction.ResultUnit::class.java)
}
