package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import io.reactivex.ObservableSource

/** Maps a ProductTapEvent to the loaded product display and emits the follow-up display action. */
internal class LoadProductTemplateMapper(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction.ProductTapEvent) -> ObservableSource<out ProductDisplay> {
    /**
     * The tap's contents are ignored; the micropost list from the loaded pair is discarded before
     * the display action fires.
     */
    override fun invoke(p1: PdpAction.ProductTapEvent): ObservableSource<out ProductDisplay> =
        viewModel.productDisplayContext.getProductDisplayWithMicroposts()
            .toObservable()
            .map(PairFirstExtractor)
            .doOnNext(EmitProductStateAction(viewModel))
}
