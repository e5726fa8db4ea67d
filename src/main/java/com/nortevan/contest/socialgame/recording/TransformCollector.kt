/*
 * Maps each Pause event to ClearStateLambda emitted downstream, so pausing produces a reducer that
 * clears the state's error; the event payload is ignored.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
    private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>
) : FlowCollector<SocialGameRecordingEvent.Pause> {

    override suspend fun emit(value: SocialGameRecordingEvent.Pause) {
        collector.emit(ClearStateLambda)
    }
}
