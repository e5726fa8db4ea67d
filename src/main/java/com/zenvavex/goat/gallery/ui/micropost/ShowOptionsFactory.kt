package com.zenvavex.goat.gallery.ui.micropost

/**
 * Maps each Unit click event to a fresh ShowOptions, so it can be passed straight to map.
 */
object ShowOptionsFactory : (Unit) -> MicropostView.Intent2.ShowOptions {
    override operator fun invoke(input: Unit) = MicropostView.Intent2.ShowOptions()
}
