/*
 * Records the photo-submit analytics event for the view model's current slug each time a MapEvent
 * passes through. The event's payload is never read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpPhotoSubmit

/** Logs the photo-submit analytics event for MapEvent actions. */
internal class TrackSecondAnalyticsEvent(
    private val viewModel: NewProductDisplayViewModel,
) : (PdpAction.MapEvent) -> Unit {
    override fun invoke(p1: PdpAction.MapEvent) {
        viewModel.analyticsLogger.track(
            pdpPhotoSubmit(viewModel.slug),
        )
    }
}
