package com.nortevan.offers

/**
 * Passes on only the [OffersState] values of the upstream flow.
 */
class OffersStateFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>) : kotlinx.coroutines.flow.Flow<OffersState> {
    /**
     * Each collect starts a new upstream collection, and values of other types are dropped.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OffersState>) {
        upstream.collect(OffersStateCollector(collector))
    }
}
