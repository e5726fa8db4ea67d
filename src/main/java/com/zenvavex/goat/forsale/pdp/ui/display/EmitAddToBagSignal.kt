package com.zenvavex.goat.forsale.pdp.ui.display

import com.nortevan.analytics.pdpRelatedSeeMoreTap

class EmitAddToBagSignal(
    private val viewModel: NewProductDisplayViewModel
): Function1<PdpAction.AddToBagEvent, Unit > {
    override fun invoke(event: PdpAction.AddToBagEvent) {
        // Scrolls to the event's position first, then logs the tap against the slug.
        viewModel.eventsSubject.onNext(DisplayAction.ScrollToPosition(event.position))
        viewModel.analyticsLogger.track(pdpRelatedSeeMoreTap(productTemplateSlug = viewModel.slug))
    }
}
