/*
 * Wraps an event flow so that collectors receive only its CreatePaymentMethod events. Each collect
 * starts a fresh collection of the source.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePaymentMethodFlow(
    private val source: Flow<PaymentListEvent>
) : Flow<PaymentListEvent> {
    override suspend fun collect(collector: FlowCollector<PaymentListEvent>) {
        source
            .collect(
                CreatePaymentMethodCollector(collector)
            )
    }
}
