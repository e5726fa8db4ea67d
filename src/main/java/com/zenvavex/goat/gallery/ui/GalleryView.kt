package com.zenvavex.goat.gallery.ui

import com.zenvavex.goat.mvi.MviView
import io.reactivex.Observable

/**
 * MVI view contract for the gallery: renders GalleryViewState and emits Scrolled page positions
 * for the presenter.
 */
interface GalleryView : MviView<GalleryViewState> {
    sealed class PageEvent {
        data class Scrolled(val position: Int) : PageEvent()
    }

    fun scrolledIntents(): Observable<PageEvent.Scrolled>
}
