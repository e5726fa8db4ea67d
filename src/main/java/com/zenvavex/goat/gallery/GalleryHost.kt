/*
 * Contract for the gallery's host: it exposes the gallery, micropost and up-close presenters, and
 * it accepts a micropost fragment to attach.
 */
package com.zenvavex.goat.gallery

import com.zenvavex.goat.gallery.ui.GalleryPresenter
import com.zenvavex.goat.gallery.ui.micropost.GalleryMicropostFragment
import com.zenvavex.goat.gallery.ui.micropost.MicropostPresenter
import com.zenvavex.goat.gallery.ui.upclose.UpClosePresenter

interface GalleryHost {
    val uiComponent: GalleryPresenter
    val micropostComponent: MicropostPresenter
    val upcloseComponent: UpClosePresenter
    fun attachFragment(fragment: GalleryMicropostFragment)
}
