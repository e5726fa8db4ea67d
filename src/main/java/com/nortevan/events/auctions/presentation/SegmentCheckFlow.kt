/*
 * For each location submission, reports the location to the consumer segment service, then decides
 * whether the pending auction's required segment admits the user, and emits that verdict paired
 * with the event. Events are handled one at a time, each waiting for its service calls to finish.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.consumersegment.model.ConsumerSegmentChecks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Submits the user's location and checks segment eligibility
class SegmentCheckFlow(
    private val source: Flow<AuctionDetailsEvent.SubmitUserLocation>,
    private val presenter: AuctionDetailsPresenter,
) : Flow<Pair<Boolean, AuctionDetailsEvent.SubmitUserLocation>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Boolean, AuctionDetailsEvent.SubmitUserLocation>>,
    ) {
        source.collect { event ->
            presenter.consumerSegmentService
                .submitUserLocation(event.latitude, event.longitude, event.countryCode)

            val requiredSegment = event.pendingAuction.consumerSegmentId.takeIf { it != null }

            // Auctions without a required segment are open to everyone.
            val isAllowed = if (requiredSegment == null) {
                true
            } else {
                // Reads only the current snapshot of segment names. A null snapshot counts as no
                // segments, so any required segment is then rejected.
                val availableSegments = presenter.consumerSegmentService.observeSegmentNames().first().orEmpty()
                val isAvailable = requiredSegment in availableSegments
                val isSegmentAllowed = ConsumerSegmentChecks.isSegmentAllowed(
                    presenter.consumerSegmentService.getSegment(requiredSegment),
                )
                // Both checks must pass.
                isAvailable && isSegmentAllowed
            }

            collector.emit(isAllowed to event)
        }
    }
}
