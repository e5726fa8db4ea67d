/*
 * Filters an upstream flow to SocialGameRecordingEvent.Close values, wrapping each downstream
 * collector in a private filtering collector when collect is called.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow

class StateChangeFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(StateChangeCollector(collector))
    }

    private class StateChangeCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Close events pass through unchanged; null and other types are dropped.
            if (value is SocialGameRecordingEvent.Close) {
                collector.emit(value)
            }
        }
    }
}
