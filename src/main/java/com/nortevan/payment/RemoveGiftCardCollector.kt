/*
 * Forwards only RemoveGiftCard events to the wrapped collector; any other value, null included, is
 * dropped.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveGiftCardCollector(
    private val collector: FlowCollector<Event<PaymentListState>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentListEvent.RemoveGiftCard) {
            collector.emit(value)
        }
    }
}
