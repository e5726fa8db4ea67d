/*
 * Suspending block that collects a Pause flow through TransformCollector, emitting one
 * error-clearing reducer into p1 per Pause.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlowLambda(
    private val thisTransform: Flow<SocialGameRecordingEvent.Pause>
) : suspend (FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        // Suspends until the Pause flow completes.
        thisTransform.collect(TransformCollector(p1))
    }
}
