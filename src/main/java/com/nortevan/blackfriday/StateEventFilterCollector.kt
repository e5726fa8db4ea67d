/*
 * Forwards values that are DropsTimelineState to the wrapped collector; nulls and every other type
 * are dropped.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class StateEventFilterCollector(private val thisUnsafeFlow: FlowCollector<DropsTimelineState>):
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) {
            thisUnsafeFlow.emit(value)
        }
    }
}
