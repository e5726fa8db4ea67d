package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HandlerEventFlowLambda(
    private val thisTransform: Flow<SocialGameRecordingEvent.Done>,
    private val presenter: SocialGameRecordingPresenter
) : suspend (FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) -> Unit {

    /**
     * Suspends until the Done flow completes; each Done triggers the presenter's emitReducer
     * against p1.
     */
    override suspend fun invoke(p1: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        thisTransform.collect(HandlerEventCollector(p1, presenter))
    }
}
