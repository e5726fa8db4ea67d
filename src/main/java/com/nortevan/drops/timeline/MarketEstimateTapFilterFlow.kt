/*
 * Narrows an untyped upstream flow to just its ShowMarketEstimateDialog events.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MarketEstimateTapFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<DropsTimelineEvent.ShowMarketEstimateDialog> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.ShowMarketEstimateDialog>) {
        // Each collect call collects upstream anew through a new filtering collector, with nothing
        // buffered in between.
        upstream.collect(MarketEstimateTapFilterCollector(collector))
    }
}
