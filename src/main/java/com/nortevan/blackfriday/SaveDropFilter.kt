/*
 * Exposes only the save events of a mixed event flow; each collect starts a new collection of the
 * source.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveDropFilter(
    private val source: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.SaveDrop> {

    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.SaveDrop>) {
        source.collect(SaveDropFilterCollector(collector))
    }
}
