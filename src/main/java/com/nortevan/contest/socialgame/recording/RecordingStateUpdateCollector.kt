/*
 * Feeds the event flow into a state-update collector through MapInitialEventCollector built with
 * the presenter, and suspends until the event flow completes.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordingStateUpdateCollector(
    private val transform: Flow<SocialGameRecordingEvent>,
    private val presenter: SocialGameRecordingPresenter
) {
    suspend operator fun invoke(collector: FlowCollector<SocialGameRecordingStateUpdate>) {
        transform.collect(MapInitialEventCollector(collector, presenter))
    }
}
