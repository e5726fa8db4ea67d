/*
 * Wraps a source event flow so that it yields only its OpenGooglePay events. It filters them
 * through a PaymentEventCollector on each collect.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFlow2(
    private val source: Flow<PaymentListEvent>
) : Flow<PaymentListEvent> {
    override suspend fun collect(collector: FlowCollector<PaymentListEvent>) {
        source
            .collect(
                PaymentEventCollector(collector)
            )
    }
}
