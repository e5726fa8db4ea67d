/*
 * On a back-press action, tracks two analytics events in order, listingPdpTap then pdpSellTap,
 * each carrying the view model's slug.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.listingPdpTap
import com.nortevan.analytics.pdpSellTap

class EmitScreenOpenedTracking(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.BackPressed, Unit> {
    override fun invoke(event: PdpAction.BackPressed) {
        viewModel.analyticsLogger.track(listingPdpTap(viewModel.slug))
        viewModel.analyticsLogger.track(pdpSellTap(viewModel.slug))
    }
}
