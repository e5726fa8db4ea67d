/*
 * Forwards only GoBack events to the wrapped collector; every other value, null included, is
 * dropped.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFilterCollector(private val collector: FlowCollector<PaymentListEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListEvent.GoBack) {
            collector.emit(value)
        }
    }
}
