package com.nortevan.offers

/**
 * Passes on only the [OffersEvent.SetExpirationDateClicked] events of the upstream flow.
 */
class SubmitEventFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>) : kotlinx.coroutines.flow.Flow<OffersEvent.SetExpirationDateClicked> {
    /**
     * Each collect starts its own upstream collection, and only SetExpirationDateClicked events
     * get through.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OffersEvent.SetExpirationDateClicked>) {
        upstream.collect(SubmitEventCollector(collector))
    }
}
