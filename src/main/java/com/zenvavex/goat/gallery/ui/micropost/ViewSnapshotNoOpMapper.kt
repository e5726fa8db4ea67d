/*
 * Maps each view-sneaker intent to Noop, since that intent only dispatches a view result.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object ViewSnapshotNoOpMapper : (MicropostView.Intent.ViewSneaker) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostView.Intent.ViewSneaker) = GalleryMicropostViewState.MicropostUpdate.Noop
}
