/*
 * Handles each ValidateGiftCardCode event by looking up its code through the presenter's orders
 * manager and emitting a GiftCardAddedReducer with the result and any failure; a 15-character code
 * emits ClearStateReducer2, while a 16-character one is looked up.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class GiftCardLookupCollector(
    private val collector: FlowCollector<Mutation<PaymentListState>>,
    private val presenter: PaymentListPresenter
) : FlowCollector<Event<PaymentListState>> {
    override suspend fun emit(value: Event<PaymentListState>) {
        val (code) = value as PaymentListEvent.ValidateGiftCardCode
        var error: Exception? = null
        // Codes shorter than 16 characters are rejected without a lookup.
        if (code.length < 16) {
            collector.emit(ClearStateReducer2)
            return
        }
        // Cancellation is rethrown; any other failure leaves the result null and keeps the
        // exception for the reducer.
        val templateMethod = try {
            presenter.ordersManager.lookup(code)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            error = e
            null
        }
        collector.emit(GiftCardAddedReducer(templateMethod, error))
    }
}
