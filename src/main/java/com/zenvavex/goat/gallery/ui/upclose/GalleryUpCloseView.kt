/*
 * An MVI view rendering GalleryUpCloseViewState that emits selected gallery items and info intents
 * pairing a slug with a position.
 */
package com.zenvavex.goat.gallery.ui.upclose

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.parcel.GalleryItem
import io.reactivex.Observable

interface GalleryUpCloseView: MviView<GalleryUpCloseViewState> {

    val itemSelections: Observable<GalleryItem>

    val upCloseInfoIntents: Observable<GalleryUpCloseInfoIntent>

    data class GalleryUpCloseInfoIntent(
        val slug: String,
        val position: Int,
    )
}
