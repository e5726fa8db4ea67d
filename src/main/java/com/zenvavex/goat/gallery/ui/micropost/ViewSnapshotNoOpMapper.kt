package com.zenvavex.goat.gallery.ui.micropost

/**
 * Opening the snapshot only navigates; NoOp leaves the state unchanged.
 */
internal object ViewSnapshotNoOpMapper : (MicropostView.Intent2.ViewSnapshot) -> MicropostViewState.Partial {
    override operator fun invoke(p1: MicropostView.Intent2.ViewSnapshot) = MicropostViewState.Partial.NoOp
}
