/*
 * Filters an upstream flow lazily: nothing runs until collect, which wraps the downstream
 * collector in an OpenProductFilterCollector.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenProductFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OpenProductFilterCollector(collector))
    }
}
