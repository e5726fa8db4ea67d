package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.lazy.o
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineFilteredFlow(
    private val upstream: Flow<List<o>>
) : Flow<List<o>> {
    /**
     * Each collect wraps upstream anew, so empty lists never reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<List<o>>) {
        upstream.collect(DropsTimelineFilteredCollector(collector))
    }
}
