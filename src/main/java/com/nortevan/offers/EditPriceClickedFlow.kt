/*
 * Exposes an untyped flow as a typed EditPriceClicked flow, since each collect wraps its collector
 * in EditPriceClickedCollector.
 */
package com.nortevan.offers

class EditPriceClickedFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any?>) : kotlinx.coroutines.flow.Flow<OffersEvent.EditPriceClicked> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OffersEvent.EditPriceClicked>) {
        upstream.collect(EditPriceClickedCollector(collector))
    }
}
