package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketEstimateTapTransform(
    private val upstream: Flow<DropsTimelineEvent.ShowMarketEstimateDialog>
) {

    // Turns each upstream event into the reducer that opens the market estimate dialog.
    suspend operator fun FlowCollector<(DropsTimelineState) -> DropsTimelineState>.invoke() {
        val mapEventsToReducers = MarketEstimateTapCollector(this)
        // Suspends for the whole upstream, emitting one reducer per event in order.
        upstream.collect(mapEventsToReducers)
    }
}
