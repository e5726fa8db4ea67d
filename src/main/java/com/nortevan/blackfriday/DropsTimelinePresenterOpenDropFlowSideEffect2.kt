package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of upstream; downstream receives only EnterDrop events.
 */
class DropsTimelinePresenterOpenDropFlowSideEffect2(
    private val upstream: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent.EnterDrop> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.EnterDrop>) {
        upstream.collect(DropsTimelinePresenterOpenDropFlowSideEffect2Collector(collector))
    }
}
