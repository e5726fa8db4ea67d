/*
 * Lets only PaymentListState values through from the source and drops everything else. Its nested
 * collector is private to this class, so it does not clash with the same name elsewhere.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// PaymentListState 필터 람다 (Flow 확장)
private class StateOnlyFlow2(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StateFilterCollector(collector))
    }

    private class StateFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value fails this check and is skipped.
            if (value is PaymentListState) {
                downstream.emit(value)
            }
        }
    }
}
