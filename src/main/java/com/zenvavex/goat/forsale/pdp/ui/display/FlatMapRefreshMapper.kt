package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.ObservableSource

/** Flat-maps a DismissClicked action through the product display context's refresh source. */
internal class FlatMapRefreshMapper(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction.DismissClicked) -> ObservableSource<out PdpAction.UnitResult> {
    /**
     * The dismiss action's contents are ignored; every dismiss click starts a fresh refresh of the
     * display context.
     */
    override fun invoke(p1: PdpAction.DismissClicked): ObservableSource<out PdpAction.UnitResult> =
        viewModel.productDisplayContext.refresh().q(EmitProductDisplayOrLogin(viewModel))
}
