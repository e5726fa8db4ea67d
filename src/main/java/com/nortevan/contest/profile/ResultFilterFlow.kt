/*
 * Re-collects the upstream flow on each collect, letting through only ProfileEvent.Failed values
 * via ResultFilterCollector.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ResultFilterCollector(collector))
    }
}
