/*
 * Maps every dismiss intent to Noop, so it produces no state update after filtering.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object DeleteWarningNoOpMapper : (MicropostView.Intent.Dismiss) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostView.Intent.Dismiss) = GalleryMicropostViewState.MicropostUpdate.Noop
}
