/*
 * Maps each Resume event to the RecordedStateLambda reducer emitted downstream, so applying it
 * sets currentStage to RECORDED; the event's contents are unused.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.FlowCollector

class RecordedStateCollector(
    private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>
) : FlowCollector<SocialGameRecordingEvent.Resume> {

    override suspend fun emit(value: SocialGameRecordingEvent.Resume) {
        collector.emit(RecordedStateLambda)
    }
}
