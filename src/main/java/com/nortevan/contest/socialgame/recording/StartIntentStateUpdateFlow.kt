/*
 * Maps each StartIntent event to exactly one ErrorLoadingAssetsStateUpdate, so a start request
 * here always moves the state into the assets-loading error.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartIntentStateUpdateFlow(
    private val upstream: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingStateUpdate> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingStateUpdate>) {
        upstream.collect(StartIntentStateUpdateEmitter(collector))
    }

    class StartIntentStateUpdateEmitter(
        private val downstream: FlowCollector<SocialGameRecordingStateUpdate>
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // Upstream must be pre-filtered, for example by StartIntentFilterFlow, because any
            // other event makes this cast throw ClassCastException.
            value as SocialGameRecordingEvent.StartIntent
            downstream.emit(ErrorLoadingAssetsStateUpdate)
        }
    }
}
