/*
 * Wraps an event flow and forwards only ValidateLocation events, typed as such; each collect call
 * collects the source anew.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateLocationFilter(
  private val source: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.ValidateLocation> {
  override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.ValidateLocation>) {
    source.collect { event ->
      if (event is DropsTimelineEvent.ValidateLocation) {
        collector.emit(event)
      }
    }
  }
}
