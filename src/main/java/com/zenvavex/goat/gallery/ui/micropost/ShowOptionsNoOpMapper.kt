package com.zenvavex.goat.gallery.ui.micropost

/**
 * Showing options only navigates; NoOp leaves the state unchanged.
 */
internal object ShowOptionsNoOpMapper : (MicropostView.Intent2.ShowOptions) -> MicropostViewState.Partial {
    override operator fun invoke(p1: MicropostView.Intent2.ShowOptions) = MicropostViewState.Partial.NoOp
}
