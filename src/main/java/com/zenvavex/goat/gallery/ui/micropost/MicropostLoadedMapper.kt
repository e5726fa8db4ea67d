/*
 * Wraps a fetched micropost in a Micropost update so the state can hold its data.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.gallery.model.MicropostDMO

internal object MicropostLoadedMapper : (MicropostDMO) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostDMO) = GalleryMicropostViewState.MicropostUpdate.Micropost(p1)
}
