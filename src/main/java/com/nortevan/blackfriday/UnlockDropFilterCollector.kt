/*
 * Passes on only UnlockDrop events from an untyped stream and silently drops values of every other
 * type, including null.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class UnlockDropFilterCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.UnlockDrop>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.UnlockDrop) {
            downstream.emit(value)
        }
    }
}
