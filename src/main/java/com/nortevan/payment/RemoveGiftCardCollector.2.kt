/*
 * Turns each gift card removal event into reducers: loading first, then either reloaded payment
 * data or the caught error.
 */
package com.nortevan.payment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class RemoveGiftCardCollector(
    val downstream: FlowCollector<Any>,
    val presenter: PaymentListPresenter,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of another type throws here, before the try, so it is not turned into an error
        // state.
        value as PaymentListEvent.RemoveGiftCard
        downstream.emit(SetLoadingReducer)
        try {
            // Takes only the current order and stops collecting.
            val order = presenter.ordersManager.currentOrderFlow.first()
            // Without a current order there is nothing to remove the gift card from
            if (order != null) {
                presenter.ordersManager.removeGiftCard(order.number, value.id)
            }
            // The list is reloaded even when there was no order.
            val paymentListData = presenter.loadPaymentListDataFlow()
            downstream.emit(ApplyDataReducer(paymentListData))
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            downstream.emit(ApplyErrorReducer(e))
        }
    }
}
