/*
 * Maps each more-button click to a new OpenOptions intent for openOptionsIntents.
 */
package com.zenvavex.goat.gallery.ui.micropost

object ShowOptionsFactory : (Unit) -> MicropostView.Intent.OpenOptions {
    override operator fun invoke(input: Unit) = MicropostView.Intent.OpenOptions()
}
