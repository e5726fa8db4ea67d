/*
 * Exposes an untyped flow as PaymentListEvent values, passing each collector through
 * GiftCardFilterCollector so only ApplyGiftCardCode items arrive.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GiftCardEventFlow(private val flow: Flow<Any?>) : Flow<PaymentListEvent> {
    override suspend fun collect(collector: FlowCollector<PaymentListEvent>) = flow.collect(
        GiftCardFilterCollector(collector)
    )
}
