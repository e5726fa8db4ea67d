package com.nortevan.offers

/**
 * Forwards only [OffersEvent.SetOfferClicked] events to the downstream collector.
 */
class FilteredEventCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Downstream accepts any value, yet only SetOfferClicked events reach it, and null is skipped.
     */
    override suspend fun emit(value: Any?) {
        if (value is OffersEvent.SetOfferClicked) downstream.emit(value)
    }
}
