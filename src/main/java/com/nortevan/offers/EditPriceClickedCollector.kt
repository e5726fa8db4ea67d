/*
 * Narrows an untyped flow to EditPriceClicked events by type check, dropping every other value
 * silently.
 */
package com.nortevan.offers

class EditPriceClickedCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OffersEvent.EditPriceClicked>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OffersEvent.EditPriceClicked) downstream.emit(value)
    }
}
