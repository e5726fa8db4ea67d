package com.nortevan.offers

/**
 * Forwards only [OffersState] values to the downstream collector.
 */
class OffersStateCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OffersState>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails the type check and is skipped, not forwarded.
        if (value is OffersState) downstream.emit(value)
    }
}
