/*
 * Narrows an event flow to LoadMore events. Every collect starts its own upstream collection
 * through a new LoadMoreEventCollector that wraps the downstream.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreEventFlow(
    private val upstream: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.LoadMore> {
    override suspend fun collect(downstream: FlowCollector<DropsTimelineEvent.LoadMore>) {
        upstream.collect(LoadMoreEventCollector(downstream))
    }
}
