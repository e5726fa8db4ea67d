/*
 * Converts an image tap into a MicropostClicked that carries the tap's imageIndex, with both other
 * arguments fixed at 0.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

object MapImageTapToReview: Function1<PdpAction.ImageTapEvent, PdpAction.MicropostClicked> {
    override fun invoke(it: PdpAction.ImageTapEvent): PdpAction.MicropostClicked {
        return PdpAction.MicropostClicked(0, 0, it.imageIndex)
    }
}
