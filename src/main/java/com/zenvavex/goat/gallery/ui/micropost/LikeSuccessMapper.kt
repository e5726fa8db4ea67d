/*
 * Maps each micropost returned by a successful upvote to Increment; the returned data itself is
 * ignored.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.gallery.model.MicropostDMO

internal object LikeSuccessMapper : (MicropostDMO) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: MicropostDMO) = GalleryMicropostViewState.MicropostUpdate.Increment
}
