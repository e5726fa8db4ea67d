/*
 * Reacts to a share click by logging an analytics event built from the view model's slug; the
 * click itself is not read.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpPhotoAddTap

private class AnalyticsTrackingConsumer(private val viewModel: NewProductDisplayViewModel) :

    (PdpAction.ShareClicked) -> Unit { /**
 * Track the tap for the current product slug.
 * */

    override fun invoke(event: PdpAction.ShareClicked) = trackAnalytics(event)

    private fun trackAnalytics(event: PdpAction.ShareClicked) {
        // The slug is read from the view model on each call.
        viewModel.analyticsLogger.track(pdpPhotoAddTap(viewModel.slug))
    }

}
