/*
 * Suspending block that collects a Resume flow and, through RecordedStateCollector, emits one
 * RecordedStateLambda reducer into p1 for every Resume.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordedStateFlowLambda(
    private val thisTransform: Flow<SocialGameRecordingEvent.Resume>
) : suspend (FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        // Suspends until thisTransform completes, so the block ends only when the Resume flow
        // ends.
        thisTransform.collect(RecordedStateCollector(p1))
    }
}
