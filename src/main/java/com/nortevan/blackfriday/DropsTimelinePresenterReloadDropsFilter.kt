/*
 * Narrows an event flow to ReloadDrop events. Every collect starts a new upstream collection
 * through the matching filtering collector.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterReloadDropsFilter(
    private val upstream: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent.ReloadDrop> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.ReloadDrop>) {
        upstream.collect(DropsTimelinePresenterReloadDropsFilterCollector(collector))
    }
}
