package com.zenvavex.goat.gallery.ui.micropost

/**
 * The warning only navigates; NoOp leaves the state unchanged.
 */
internal object DeleteWarningNoOpMapper : (MicropostView.Intent2.DeleteWarning) -> MicropostViewState.Partial {
    override operator fun invoke(p1: MicropostView.Intent2.DeleteWarning) = MicropostViewState.Partial.NoOp
}
