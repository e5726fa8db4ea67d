package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] and hands every reminder event to a [ReminderCollector] that emits into the downstream collector.
 */
class ReminderTransformLambda(
    val source: Flow<AuctionDetailsEvent.ReminderToggled>,
    val presenter: AuctionDetailsPresenter,
) {
    suspend operator fun invoke(downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        // Events are handled one at a time, so the next toggle waits until this one's request
        // finishes.
        source.collect(ReminderCollector(downstream, presenter))
    }
}
