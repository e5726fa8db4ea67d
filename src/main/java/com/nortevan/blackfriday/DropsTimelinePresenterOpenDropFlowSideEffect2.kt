package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of upstream; downstream receives only OpenDrop events.
 */
class DropsTimelinePresenterOpenDropFlowSideEffect2(
    private val upstream: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent.OpenDrop> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.OpenDrop>) {
        upstream.collect(DropsTimelinePresenterOpenDropFlowSideEffect2Collector(collector))
    }
}
