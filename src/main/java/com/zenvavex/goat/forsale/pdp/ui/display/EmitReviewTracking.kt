/*
 * Logs an analytics event for a micropost click, tagged with the page slug.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpOnfeetTap

class EmitReviewTracking(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.MicropostClicked, Unit > {
    override fun invoke(p: PdpAction.MicropostClicked) {
        // index is reported twice, as both tile locations; total goes out as imagePosition and
        // imageIndex as a string, so 2 becomes "2".
        viewModel.analyticsLogger.track(
            pdpOnfeetTap(
                pageIdentifier = viewModel.slug,
                onfeetTileLocation = p.index,
                imagePosition = p.total,
                onfeetIdentifier = viewModel.slug,
                mediaTileLocation = p.index,
                contentPosition = p.imageIndex.toString(),

            )
        )
    }
}
