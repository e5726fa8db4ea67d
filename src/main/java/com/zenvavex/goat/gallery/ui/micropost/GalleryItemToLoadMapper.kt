/*
 * Turns a gallery item into an InitMicropost update carrying its image URL and micropost slug.
 */
package com.zenvavex.goat.gallery.ui.micropost

import com.zenvavex.goat.parcel.GalleryItem

internal object GalleryItemToLoadMapper : (GalleryItem) -> GalleryMicropostViewState.MicropostUpdate {
    override operator fun invoke(p1: GalleryItem) = GalleryMicropostViewState.MicropostUpdate.InitMicropost(p1.imageUrl, p1.micropostSlug)
}
