/*
 * Forwards only PaymentListState values to the wrapped collector, silently discarding anything
 * else, null included.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class PaymentStateFilterCollector(private val collector: FlowCollector<PaymentListState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListState) {
            collector.emit(value)
        }
    }
}
