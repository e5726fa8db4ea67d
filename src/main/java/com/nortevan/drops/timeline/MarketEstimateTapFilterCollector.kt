/*
 * Forwards only ShowMarketEstimateDialog events downstream; any other value, null included, is
 * dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class MarketEstimateTapFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent.ShowMarketEstimateDialog>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is check also smart-casts value to the type the emit below needs.
        if (value is DropsTimelineEvent.ShowMarketEstimateDialog) {
            collector.emit(value)
        }
    }
}
