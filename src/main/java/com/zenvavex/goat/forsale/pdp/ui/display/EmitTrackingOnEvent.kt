/*
 * When the page-loaded action arrives, tracks a single pdpOnfeetSeeMoreTap event for the view
 * model's slug; nothing is emitted to the screen.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpOnfeetSeeMoreTap

class EmitTrackingOnEvent(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.PageLoaded, Unit > {
    override fun invoke(event: PdpAction.PageLoaded) {
        viewModel.analyticsLogger.track(pdpOnfeetSeeMoreTap(viewModel.slug))
    }
}
