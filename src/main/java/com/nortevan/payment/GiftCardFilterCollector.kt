/*
 * Forwards only ApplyGiftCardCode values to the wrapped collector and silently drops every other
 * value, null included.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class GiftCardFilterCollector(private val collector: FlowCollector<PaymentListEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListEvent.ApplyGiftCardCode) {
            collector.emit(value)
        }
    }
}
