/*
 * Restricts the wrapped flow to OnFetchingLocationError events; each collect re-collects the
 * upstream through RefreshEventCollector, so nothing is cached.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshEventFlow2(
    private val refreshEventFlow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        refreshEventFlow.collect(
            RefreshEventCollector(collector)
        )
    }
}
