/*
 * Selects PaymentListState values from a source flow and drops everything else. It filters by type
 * only; each value passes through as it is, without mapping or extracting fields.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// PaymentListState 추출 람다 (Flow 확장)
private class StateSelectFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StateSelectCollector(collector))
    }

    private class StateSelectCollector(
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
