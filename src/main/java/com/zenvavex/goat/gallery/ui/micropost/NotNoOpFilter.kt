/*
 * Predicate that drops Noop updates, so side-effect-only intents are not passed on as state
 * updates.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object NotNoOpFilter : (GalleryMicropostViewState.MicropostUpdate) -> Boolean {
    override operator fun invoke(p1: GalleryMicropostViewState.MicropostUpdate) = p1 !is GalleryMicropostViewState.MicropostUpdate.Noop
}
