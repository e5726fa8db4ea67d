/*
 * Views the event source as a PaymentListState flow, keeping only values that are states and
 * dropping every other event.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateFlow2(
    private val source: Flow<Event<PaymentListState>>
) : Flow<PaymentListState> {
    override suspend fun collect(collector: FlowCollector<PaymentListState>) {
        source.collect(PaymentStateCollector(collector))
    }
}
