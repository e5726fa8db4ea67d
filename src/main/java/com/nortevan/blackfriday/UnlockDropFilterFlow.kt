/*
 * Narrows an untyped flow to UnlockDrop events by collecting the source through a new
 * UnlockDropFilterCollector on each collect call.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlockDropFilterFlow(
    private val source: Flow<Any?>,
) : Flow<DropsTimelineEvent.UnlockDrop> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.UnlockDrop>) {
        source.collect(UnlockDropFilterCollector(collector))
    }
}
