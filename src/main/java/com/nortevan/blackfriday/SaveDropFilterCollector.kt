/*
 * Forwards SaveDrop events unchanged and silently discards every other event type, so downstream
 * sees only save events.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class SaveDropFilterCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.SaveDrop>
) : FlowCollector<DropsTimelineEvent> {

    override suspend fun emit(value: DropsTimelineEvent) {
        when (value) {
            is DropsTimelineEvent.SaveDrop -> downstream.emit(value)
            else -> Unit
        }
    }
}
