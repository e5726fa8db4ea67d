/*
 * Collects purchase orders from the source and sends one gift-card reducer per order to the given
 * collector. It suspends until the source flow ends.
 */
package com.nortevan.payment

import com.nortevan.checkout.order.PurchaseOrderLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOrderTransform(
    private val source: Flow<PurchaseOrderLite>,
    private val presenter: PaymentListPresenter
) {
    suspend operator fun invoke(downstream: FlowCollector<(PaymentListState) -> PaymentListState>) {
        source
            .collect(
                PurchaseOrderCollector(downstream, presenter)
            )
    }
}
