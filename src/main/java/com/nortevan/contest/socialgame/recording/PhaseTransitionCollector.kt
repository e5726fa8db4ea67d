/*
 * Turns each Close event into a state reducer chosen by the event's stage and sends it to the
 * downstream reducer collector.
 */
package com.nortevan.contest.socialgame.recording

public class PhaseTransitionCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>>,
    private val presenter: SocialGameRecordingPresenter
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast assumes upstream has already been filtered to Close events; any other value
        // throws ClassCastException.
        val stage = (value as SocialGameRecordingEvent.Close).stage
        // Each recording stage maps to its own state reducer
        when {
            // Stages other than these three fall through the when and emit nothing.
            stage == RecordingState.INITIAL -> collector.emit(markStatePending)
            stage == RecordingState.RECORDING -> collector.emit(markStateDone)
            // For RECORDED, emission is delegated to the presenter's companion function, which
            // receives both the presenter and this collector.
            stage == RecordingState.RECORDED -> SocialGameRecordingPresenter.emitReducerFor(
                presenter,
                collector
            )
        }
    }
}
