package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveGiftCardTransform(
    val upstream: Flow<Any>,
    val presenter: PaymentListPresenter,
) {
    /**
     * Collects upstream events, emitting reducers for each into collector; suspends until upstream
     * completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) =
        upstream.collect(RemoveGiftCardCollector(collector, presenter))
}
