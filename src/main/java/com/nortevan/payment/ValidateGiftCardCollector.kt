/*
 * Forwards only ValidateGiftCardCode events to the wrapped collector and drops every other value,
 * null included.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ValidateGiftCardCollector(
    private val collector: FlowCollector<Event<PaymentListState>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListEvent.ValidateGiftCardCode) {
            collector.emit(value)
        }
    }
}
