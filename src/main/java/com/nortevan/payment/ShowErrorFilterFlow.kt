/*
 * Filters a source flow down to ShowError events. Each collect builds a new filtering collector
 * around the caller's, and values are forwarded one at a time in source order.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ShowError 이벤트 필터 람다 (Flow 확장)
private class ShowErrorFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ShowErrorFilterCollector(collector))
    }

    private class ShowErrorFilterCollector(
        private val downstream: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and non-matching values never reach downstream, so a downstream collector only
            // ever sees ShowError instances.
            if (value is PaymentListEvent.ShowError) {
                downstream.emit(value)
            }
        }
    }
}
