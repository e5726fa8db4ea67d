/*
 * Narrows the event source to its RemoveGiftCard events by filtering each collection through a new
 * RemoveGiftCardCollector.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveGiftCardFlow(
    private val source: Flow<Event<PaymentListState>>
) : Flow<Event<PaymentListState>> {
    override suspend fun collect(collector: FlowCollector<Event<PaymentListState>>) {
        source.collect(RemoveGiftCardCollector(collector))
    }
}
