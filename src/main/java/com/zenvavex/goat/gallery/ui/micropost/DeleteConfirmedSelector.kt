/*
 * Predicate passing only delete intents whose submit flag is true.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object DeleteConfirmedSelector : (MicropostView.Intent.DeleteMicropost) -> Boolean {
    override operator fun invoke(p1: MicropostView.Intent.DeleteMicropost) = p1.submit
}
