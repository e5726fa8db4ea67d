/*
 * Passes only OpenGooglePay events to the downstream collector and drops every other event without
 * error.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class PaymentEventCollector(
    private val downstream: FlowCollector<PaymentListEvent>
) : FlowCollector<PaymentListEvent> {

    override suspend fun emit(value: PaymentListEvent) {
        if (value is PaymentListEvent.OpenGooglePay) {
            downstream.emit(value)
        }
    }
}
