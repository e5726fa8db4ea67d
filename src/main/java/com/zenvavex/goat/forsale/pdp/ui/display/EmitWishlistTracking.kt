/*
 * On a dismiss click, tracks one pdpShareTap analytics event for the view model's slug, and pushes
 * no screen event.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpShareTap

class EmitWishlistTracking(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.DismissClicked, Unit> {
    override fun invoke(k: PdpAction.DismissClicked) {
        viewModel.analyticsLogger.track(pdpShareTap(viewModel.slug))
    }
}
