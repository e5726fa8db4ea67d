/*
 * Wraps a Flow of lazy-list item info lists so collectors never see an empty list; each collect
 * subscribes upstream through a filtering collector.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineFilteredFlow(
    private val upstream: Flow<List<LazyListItemInfo>>
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        upstream.collect(DropsTimelineFilteredCollector(collector))
    }
}
