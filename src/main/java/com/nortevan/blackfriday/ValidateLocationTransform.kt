/*
 * Maps ValidateLocation events to state reducers: it emits the shown reducer when the user's
 * segments contain the event's segment, and the ineligible-country error reducer otherwise.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateLocationTransform(
  private val source: Flow<DropsTimelineEvent.ValidateLocation>,
  private val presenter: DropsTimelinePresenter,
) {
  suspend fun transform(
    collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>
  ) {
    source.collect { event ->
      if (!presenter.consumerSegmentService.hasVerifiedLocation()) {
        // Unverified location: delegate to the coordinator and emit no reducer for this event.
        presenter.coordinator.validateLocation(event.segmentId)
        return@collect
      }

      val consumerSegments = presenter.consumerSegmentService.getUserSegments()
      if (consumerSegments.contains(event.segmentId)) {
        collector.emit(ValidateLocationShown)
      } else {
        collector.emit(ValidateLocationError)
      }
    }
  }
}
