/*
 * Turns each purchase order into a gift-card reducer. The presenter builds a triple from the
 * order, and the triple's parts are emitted downstream as one GiftCardStateReducer.
 */
package com.nortevan.payment

import com.nortevan.checkout.order.PurchaseOrderLite
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOrderCollector(
    private val downstream: FlowCollector<(PaymentListState) -> PaymentListState>,
    private val presenter: PaymentListPresenter
) : FlowCollector<PurchaseOrderLite> {

    override suspend fun emit(value: PurchaseOrderLite) {
        // The triple holds (last4Code, giftCardValueToUse, id).
        presenter.toGiftCardTripleFlow(value).also {
            downstream.emit(GiftCardStateReducer(it.third, it.first, it.second))
        }
    }
}
