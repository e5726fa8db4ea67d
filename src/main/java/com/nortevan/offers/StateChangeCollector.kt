/*
 * Keeps only OffersState values from an untyped stream and drops other emissions without error.
 */
package com.nortevan.offers

class StateChangeCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OffersState>,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OffersState) downstream.emit(value)
    }
}
