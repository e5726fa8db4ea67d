/*
 * Narrows a mixed source flow to PaymentListState values. The result is still typed Flow<Any?>, so
 * a downstream collector still needs its own cast.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// PaymentListState 필터 람다 (Flow 확장)
private class StateFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StateFilterCollector(collector))
    }

    private class StateFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The emit call suspends until downstream has handled the value, so the source waits
            // on slow consumers.
            if (value is PaymentListState) {
                downstream.emit(value)
            }
        }
    }
}
