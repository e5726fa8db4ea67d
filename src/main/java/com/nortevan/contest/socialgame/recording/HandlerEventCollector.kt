/*
 * Turns each Done event into a call to the presenter's emitReducer, handing over the reducer
 * collector so the presenter chooses what state reducer to emit into it.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.FlowCollector

class HandlerEventCollector(
    private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    private val presenter: SocialGameRecordingPresenter
) : FlowCollector<SocialGameRecordingEvent.Done> {

    override suspend fun emit(value: SocialGameRecordingEvent.Done) {
        // The Done value itself is ignored; only its arrival triggers the call.
        presenter.emitReducer(collector)
    }
}
