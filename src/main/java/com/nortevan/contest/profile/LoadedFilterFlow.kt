/*
 * Wraps an upstream flow so each collection restarts it and passes on only ProfileEvent.Loaded
 * values.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadedFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(LoadedFilterCollector(collector))
    }
}
