package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object OfTypeShareRequestFilter : ObservableTransformer<PdpAction, PdpAction.ShareRequested> {
    override fun apply(upstream: Observable<PdpAction>): Observable<PdpAction.ShareRequested> {
        return upstream.ofType(PdpAction.ShareRequested::class.java)
    }
}
