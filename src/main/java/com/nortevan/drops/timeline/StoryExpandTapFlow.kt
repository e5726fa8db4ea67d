/*
 * Wraps a flow so that each collection sees only StoryExpandTap events, filtered through
 * StoryExpandTapCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoryExpandTapFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(StoryExpandTapCollector(collector))
    }
}
