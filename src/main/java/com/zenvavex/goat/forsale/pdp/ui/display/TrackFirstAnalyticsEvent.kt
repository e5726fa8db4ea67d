package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpOwnTap

/** Logs the own-tap analytics event for ProductTapEvent actions. */
internal class TrackFirstAnalyticsEvent(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction.ProductTapEvent) -> Unit {
    override fun invoke(p1: PdpAction.ProductTapEvent) {
        // Only the slug is logged; nothing from the tapped action itself is used.
        viewModel.analyticsLogger.track(pdpOwnTap(viewModel.slug))
    }
}
