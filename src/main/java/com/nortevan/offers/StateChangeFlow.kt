/*
 * Presents an untyped flow as an OffersState flow by wrapping each collector in
 * StateChangeCollector.
 */
package com.nortevan.offers

class StateChangeFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>) : kotlinx.coroutines.flow.Flow<OffersState> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OffersState>) {
        upstream.collect(StateChangeCollector(collector))
    }
}
