/*
 * Collects the event source with a CreatePaymentCollector, so each event is handled in turn and
 * its mutations go to the given collector.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePaymentFlow(
    private val source: Flow<Event<PaymentListState>>,
    private val presenter: PaymentListPresenter
) {
    suspend operator fun invoke(collector: FlowCollector<Mutation<PaymentListState>>) {
        source.collect(CreatePaymentCollector(collector, presenter))
    }
}
