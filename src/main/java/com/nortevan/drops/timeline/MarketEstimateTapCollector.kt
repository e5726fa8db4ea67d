/*
 * Maps each ShowMarketEstimateDialog event to MarketEstimateReducer and emits that reducer
 * downstream.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class MarketEstimateTapCollector(
    private val collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>,
) : FlowCollector<DropsTimelineEvent.ShowMarketEstimateDialog> {
    override suspend fun emit(value: DropsTimelineEvent.ShowMarketEstimateDialog) {
        // The event's contents are unused, so every event emits this same reducer object.
        collector.emit(MarketEstimateReducer)
    }
}
