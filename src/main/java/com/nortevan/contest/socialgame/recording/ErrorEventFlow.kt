/*
 * Wraps an upstream flow and passes on only SocialGameRecordingEvent.Save values, so downstream
 * collectors see a narrowed stream while upstream runs unchanged.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorEventFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ErrorEventCollector(collector))
    }

    private class ErrorEventCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and every non-Save value fail the is-check and are skipped without error.
            if (value is SocialGameRecordingEvent.Save) {
                collector.emit(value)
            }
        }
    }
}
