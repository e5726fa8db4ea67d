/*
 * Maps each like-button click to a new Refresh intent for refreshIntents.
 */
package com.zenvavex.goat.gallery.ui.micropost

object LikeIntentFactory : (Unit) -> MicropostView.Intent.Refresh {
    override fun invoke(input: Unit) = MicropostView.Intent.Refresh()
}
