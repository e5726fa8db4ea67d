/*
 * Turns each Stop event from upstream into SetRecordingStateAction, the reducer that moves an
 * INITIAL stage to RECORDING; no field of the Stop event is read.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow

class StateUpdateFlow(
    private val upstream: Flow<Any?>
) : Flow<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>> {

    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>>
    ) {
        upstream.collect(StateUpdateCollector(collector))
    }

    private class StateUpdateCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>>
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast requires upstream to carry only Stop events; anything else throws
            // ClassCastException before a reducer is emitted.
            val stop = value as SocialGameRecordingEvent.Stop
            // The same singleton reducer is emitted for every Stop, so its effect depends only on
            // the current stage.
            collector.emit(SetRecordingStateAction)
        }
    }
}
