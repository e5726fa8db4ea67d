/*
 * Picks SocialGameRecordingState values out of a stream of arbitrary values, forwarding them in
 * order and ignoring the rest.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [SocialGameRecordingState] values through.
 */
private class StateFilter(
    private val source: Flow<Any?>,
) : Flow<SocialGameRecordingState> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingState>) {
        source.collect(
            StateCollector(collector)
        )
    }

    private class StateCollector(
        private val collector: FlowCollector<SocialGameRecordingState>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and values of any other type fail the is-check and are skipped without error.
            if (value is SocialGameRecordingState) collector.emit(value)
        }
    }
}
