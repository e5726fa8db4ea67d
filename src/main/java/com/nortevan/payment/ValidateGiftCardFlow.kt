/*
 * Narrows the event source to its ValidateGiftCardCode events, the type GiftCardLookupCollector
 * casts each event to.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateGiftCardFlow(
    private val source: Flow<Event<PaymentListState>>
) : Flow<Event<PaymentListState>> {
    override suspend fun collect(collector: FlowCollector<Event<PaymentListState>>) {
        source.collect(ValidateGiftCardCollector(collector))
    }
}
