/*
 * Wraps an upstream flow so that each collection sends its values through
 * AlternateProfileStateFilterCollector, keeping only ProfileState values.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlternateProfileStateFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AlternateProfileStateFilterCollector(collector))
    }
}
