package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** Submits a MapEvent's payload, maps errors to UploadError and emits Retry after each result. */
internal class SubmitIntentMapper(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction.MapEvent) -> ObservableSource<out PdpAction> {
    /**
     * Errors become UploadError items instead of ending the stream, so Retry follows both
     * successful and failed submissions.
     */
    override fun invoke(p1: PdpAction.MapEvent): ObservableSource<out PdpAction> =
        viewModel.productDisplayContext.submit(p1.payload)
            .concatWith(Observable.just<PdpAction>(PdpAction.UnitResult))
            .onErrorReturn(ErrorToEventMapper)
            .doOnNext(EmitIdleStateAction(viewModel))
}
