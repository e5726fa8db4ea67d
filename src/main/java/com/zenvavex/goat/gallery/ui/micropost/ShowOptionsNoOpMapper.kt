/*
 * Maps each open-options intent to Noop, since showing the options needs no state change.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object ShowOptionsNoOpMapper : (MicropostView.Intent.OpenOptions) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostView.Intent.OpenOptions) = GalleryMicropostViewState.MicropostUpdate.Noop
}
