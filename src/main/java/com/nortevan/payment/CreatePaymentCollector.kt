/*
 * Turns each CreatePaymentMethod event into a created payment method: the action chosen for the
 * event's details creates it with the token, ClearErrorLambda is emitted, and the view coordinator
 * is told of the new method and then closed.
 */
package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class CreatePaymentCollector(
    private val collector: FlowCollector<Mutation<PaymentListState>>,
    private val presenter: PaymentListPresenter,
) : FlowCollector<Event<PaymentListState>> {
    override suspend fun emit(event: Event<PaymentListState>) {
        // The cast sits outside the try, so any other event type throws instead of becoming an
        // error state.
        val e = event as PaymentListEvent.CreatePaymentMethod
        try {
            val details = e.component1()
            val token = e.token
            val paymentMethod = presenter.paymentActionsProvider.actionFor(details).createPaymentMethod(
                details,
                token
            )
            collector.emit(ClearErrorLambda)
            presenter.viewCoordinator.onPaymentMethodCreated(paymentMethod)
            presenter.viewCoordinator.close()
        } catch (e2: Exception) {
            // Cancellation is rethrown; any other failure becomes a SetErrorLambda mutation.
            if (e2 is CancellationException) {
                throw e2
            }
            collector.emit(SetErrorLambda(e2))
        }
    }
}
