/*
 * Narrows an untyped flow to EnterDrop events; each collect call wraps the caller's collector in
 * EnterDropCollector and collects upstream anew.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.onEnterDrop(): Flow<DropsTimelineEvent.EnterDrop> = object : Flow<DropsTimelineEvent.EnterDrop> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.EnterDrop>) {
        this@onEnterDrop.collect(EnterDropCollector(collector))
    }
}
