/*
 * Maps any Throwable to the Noop update, discarding the error itself.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object ErrorToNoOpMapper : (Throwable) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: Throwable) = GalleryMicropostViewState.MicropostUpdate.Noop
}
