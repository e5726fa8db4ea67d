/*
 * Feeds a typed downstream from an untyped stream, and SubmitEventFlow wraps each of its
 * collectors in this class.
 */
package com.nortevan.offers

/**
 * Forwards only [OffersEvent.SetExpirationDateClicked] events to the downstream collector.
 */
class SubmitEventCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OffersEvent.SetExpirationDateClicked>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-matching values are dropped without error.
        if (value is OffersEvent.SetExpirationDateClicked) downstream.emit(value)
    }
}
