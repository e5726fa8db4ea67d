/*
 * Turns each location-submission event into a state reducer. The location is passed to the segment
 * service first, and only once the service reports a verified location is the event's segment
 * checked against the user's segments.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class SubmitUserLocationCollector(
    private val downstream: FlowCollector<(DropsTimelineState) -> DropsTimelineState>,
    private val presenter: DropsTimelinePresenter,
) : FlowCollector<DropsTimelineEvent.SubmitUserLocation> {

    override suspend fun emit(value: DropsTimelineEvent.SubmitUserLocation) {
        val lat = value.lat
        val long = value.long
        val countryCode = value.countryCode
        presenter.consumerSegmentService.validateVerifiedLocation(lat, long, countryCode)
        // Without a verified location nothing is emitted, so the state stays unchanged.
        if (presenter.consumerSegmentService.hasVerifiedLocation()) {
            val segmentIds = presenter.consumerSegmentService.getUserSegments()
            if (segmentIds.contains(value.segmentId)) {
                downstream.emit(SubmitUserLocationEligible)
            } else {
                downstream.emit(SubmitUserLocationIneligible)
            }
        }
    }
}
