/*
 * Gallery screen state: the items, the virtual start position and a flag. Its only partial, NoOp,
 * merges by returning the previous state unchanged.
 */
package com.zenvavex.goat.gallery.ui

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.parcel.GalleryItem

data class GalleryViewState(
    val galleryItems: List<GalleryItem>,
    val position: Int,
    val showViewSneakers: Boolean
) : ViewState {

    sealed class GalleryPartial : ViewState.PartialState<GalleryViewState> {
        object NoOp : GalleryPartial() {
            override fun merge(previous: GalleryViewState) = previous
        }
    }
}
