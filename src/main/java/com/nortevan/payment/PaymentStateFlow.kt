/*
 * Views an untyped flow as PaymentListState values, wrapping each collector in
 * PaymentStateFilterCollector so other items are skipped.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PaymentStateFlow(private val flow: Flow<Any?>) : Flow<PaymentListState> {
    override suspend fun collect(collector: FlowCollector<PaymentListState>) = flow.collect(
        PaymentStateFilterCollector(collector)
    )
}
