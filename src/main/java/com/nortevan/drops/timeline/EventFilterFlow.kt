/*
 * Turns an untyped flow into a flow of UnlockingStarted events, delegating each collect call
 * upstream through a fresh EventFilterCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.filterEvent(): Flow<DropsTimelineEvent.UnlockingStarted> = object : Flow<DropsTimelineEvent.UnlockingStarted> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.UnlockingStarted>) {
        this@filterEvent.collect(EventFilterCollector(collector))
    }
}
