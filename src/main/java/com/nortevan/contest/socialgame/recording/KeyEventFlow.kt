/*
 * Filters an upstream flow down to SocialGameRecordingEvent.Retry values; each collect call wraps
 * the given collector in a fresh filter, so no state is kept between collections.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow

class KeyEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(KeyEventCollector(collector))
    }

    private class KeyEventCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        /**
         * Null and all other event types are dropped silently.
         */
        override suspend fun emit(value: Any?) {
            // Only retry events are passed downstream
            if (value is SocialGameRecordingEvent.Retry) {
                collector.emit(value)
            }
        }
    }
}
