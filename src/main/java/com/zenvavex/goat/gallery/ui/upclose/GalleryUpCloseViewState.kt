/*
 * Holds the up-close screen's state and the partial updates that fold into it. Each partial's
 * merge takes the previous state and returns a copy with only its own fields replaced. InitData
 * sets the starting image, slug and primary flag, Data sets the display image, title and links,
 * and the noop partial returns the state unchanged.
 */
package com.zenvavex.goat.gallery.ui.upclose

import com.zenvavex.goat.mvi.ViewState

data class GalleryUpCloseViewState(
    val isPrimaryImage: Boolean = false,
    val imageUrl: String? = null,
    val title: String? = null,
    val attributionUrl: String? = null,
    val sourceUrl: String? = null,

    val initImageUrl: String? = null,
    val slug: String? = null,

    ): ViewState {

    sealed class GalleryUpCloseViewStatePartial : ViewState.PartialState<GalleryUpCloseViewState> {

        object GalleryUpCloseNoopPartial : GalleryUpCloseViewStatePartial() {
            override fun merge(
                previous: GalleryUpCloseViewState,
            ): GalleryUpCloseViewState {
                // Do nothing
                return previous
            }
        }

        data class InitData(
            private val imageUrl: String?,
            private val slug: String?,
            private val isPrimaryImage: Boolean
        ): GalleryUpCloseViewStatePartial() {
            override fun merge(
                previous: GalleryUpCloseViewState,
            ): GalleryUpCloseViewState {
                // Only isPrimaryImage, initImageUrl and slug change here, so imageUrl, title and
                // the links keep their previous values.
                return previous.copy(
                    isPrimaryImage = this.isPrimaryImage,
                    initImageUrl = this.imageUrl,
                    slug = this.slug
                )
            }
        }

        data class Data(
            private val isPrimaryImage: Boolean,
            private val imageUrl: String?,
            private val title: String?,
            private val attributionUrl: String?,
            private val sourceUrl: String?,
        ): GalleryUpCloseViewStatePartial() {
            override fun merge(
                previous: GalleryUpCloseViewState,
            ): GalleryUpCloseViewState {
                // Null fields here overwrite earlier values rather than being skipped, while the
                // initImageUrl and slug set by InitData are kept.
                return previous.copy(
                    isPrimaryImage = this.isPrimaryImage,
                    imageUrl = this.imageUrl,
                    title = this.title,
                    attributionUrl = this.attributionUrl,
                    sourceUrl = this.sourceUrl
                )
            }
        }
    }
}
