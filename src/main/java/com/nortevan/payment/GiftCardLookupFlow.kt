/*
 * Collects the event source with a GiftCardLookupCollector, sending each event's gift card
 * mutation to the given collector in order.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GiftCardLookupFlow(
    private val source: Flow<Event<PaymentListState>>,
    private val presenter: PaymentListPresenter
) {
    suspend operator fun invoke(collector: FlowCollector<Mutation<PaymentListState>>) {
        source.collect(GiftCardLookupCollector(collector, presenter))
    }
}
