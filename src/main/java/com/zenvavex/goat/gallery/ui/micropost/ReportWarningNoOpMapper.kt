package com.zenvavex.goat.gallery.ui.micropost

/**
 * The warning only navigates; NoOp leaves the state unchanged.
 */
internal object ReportWarningNoOpMapper : (MicropostView.Intent2.ReportWarning) -> MicropostViewState.Partial {
    override operator fun invoke(p1: MicropostView.Intent2.ReportWarning) = MicropostViewState.Partial.NoOp
}
