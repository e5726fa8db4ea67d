package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] and hands every event to an [EventTransformCollector] that emits into the downstream collector.
 */
class EventTransformLambda(val source: Flow<AuctionDetailsEvent>, val presenter: AuctionDetailsPresenter) {
    suspend operator fun invoke(downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        // Suspends until the source completes, and a single collector instance handles every event
        // in order.
        source.collect(EventTransformCollector(downstream, presenter))
    }
}
