/*
 * Maps each back intent to Noop; the presenter shows the report warning only by dispatching a view
 * result.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object ReportWarningNoOpMapper : (MicropostView.Intent.Back) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostView.Intent.Back) = GalleryMicropostViewState.MicropostUpdate.Noop
}
