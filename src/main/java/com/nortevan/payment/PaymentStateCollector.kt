/*
 * Passes on only values that are PaymentListState and drops everything else, null included.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateCollector(
    private val collector: FlowCollector<PaymentListState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListState) {
            collector.emit(value)
        }
    }
}
