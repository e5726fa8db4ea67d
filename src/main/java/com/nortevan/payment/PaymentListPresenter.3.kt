/*
 * Turns a stream of payment list events into reducer functions over PaymentListState, and builds a
 * reducer that attaches a Klarna promo message. removeCard wraps the source in
 * RemoveCreditCardFlow, whose RemoveCreditCardFilter passes only RemoveCreditCard events to
 * RemoveCardCollector. That collector emits a loading reducer, deletes the card through
 * paymentMethodManager, then emits a success or error reducer.
 */
package com.nortevan.payment

import com.nortevan.checkout.payment.PaymentMethodManager
import com.nortevan.checkout.payment.klarna.KlarnaPromoMessage
import com.nortevan.payment.PaymentListEvent.RemoveCreditCard
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class PaymentListPresenter(
    private val paymentMethodManager: PaymentMethodManager
) {

    // Deletes the card, then emits the state update; failures other than cancellation become an error state.
    private class RemoveCardCollector(
        private val collector: FlowCollector<(PaymentListState) -> PaymentListState>,
        private val presenter: PaymentListPresenter
    ) : FlowCollector<RemoveCreditCard> {

        /**
         * Each event that is not cancelled yields two reducers in order: loading on, then success
         * or error.
         */
        override suspend fun emit(event: RemoveCreditCard) {
            collector.emit { state -> state.copy(isLoading = true) }
            try {
                presenter.paymentMethodManager.deletePaymentMethod(event.paymentMethod.id)
                presenter.logPaymentPageView()
                // The filter runs when the reducer is applied, so it sees the current list; with
                // ids [a, b], removing b leaves [a].
                collector.emit { state ->
                    state.copy(
                        isLoading = false,
                        paymentMethods = state.paymentMethods.filterNot { it.id == event.paymentMethod.id }
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation stops the flow instead of being shown as
                // an error state.
                throw e
            } catch (e: Exception) {
                // The payment method list is left unchanged on failure.
                collector.emit { state -> state.copy(isLoading = false, error = e) }
            }
        }
    }

    private fun Flow<PaymentListEvent>.removeCard(): Flow<(PaymentListState) -> PaymentListState> {
        val flow = RemoveCreditCardFlow(this)
        // Inside the flow builder, this is the output collector; every collection of the result
        // collects the source again.
        return flow { flow.collect(RemoveCardCollector(this, this@PaymentListPresenter)) }
    }

    // Passes on only RemoveCreditCard events.
    private class RemoveCreditCardFilter(
        private val collector: FlowCollector<RemoveCreditCard>
    ) : FlowCollector<PaymentListEvent> {

        override suspend fun emit(event: PaymentListEvent) {
            if (event is RemoveCreditCard) {
                collector.emit(event)
            }
        }
    }

    private class RemoveCreditCardFlow(
        private val source: Flow<PaymentListEvent>
    ) : Flow<RemoveCreditCard> {

        override suspend fun collect(collector: FlowCollector<RemoveCreditCard>) {
            source.collect(RemoveCreditCardFilter(collector))
        }
    }

    // The promo message is only applied when one of the payment methods is Klarna.
    private fun KlarnaPromoMessage.updateState(): (PaymentListState) -> PaymentListState = { previous ->
        if (previous.paymentMethods.any { it.type == "klarna" }) {
            // Here this is the receiver promo message; without a klarna method, the same state is
            // returned unchanged.
            previous.copy(klarnaPromoMessage = this)
        } else {
            previous
        }
    }
}
