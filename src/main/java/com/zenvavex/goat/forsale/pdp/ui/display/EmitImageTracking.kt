/*
 * Logs one analytics event per image tap, tagged with the current page slug.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpOnFeetThumbnailTap

class EmitImageTracking(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.ImageTapEvent, Unit > {
    override fun invoke(v: PdpAction.ImageTapEvent) {
        // The slug fills both identifiers and the tile location is fixed at 0, so only
        // contentPosition varies: imageIndex 3 is sent as "3".
        viewModel.analyticsLogger.track(pdpOnFeetThumbnailTap(
                pageIdentifier = viewModel.slug,
                onfeetIdentifier = viewModel.slug,
                onfeetTileLocation = 0,
                contentPosition = v.imageIndex.toString()
            ))
    }
}
