/*
 * For each currency-change event, clears the state's error, changes the user currency, then
 * reapplies the presenter's target payment method. Any failure goes downstream as an error
 * reducer.
 */
package com.nortevan.payment

import com.nortevan.payment.PaymentListEvent.ChangeUserCurrencyAndContinue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ChangeCurrencyCollector(
    private val downstream: FlowCollector<(PaymentListState) -> PaymentListState>,
    private val presenter: PaymentListPresenter
) : FlowCollector<ChangeUserCurrencyAndContinue> {

    override suspend fun emit(value: ChangeUserCurrencyAndContinue) {
        downstream.emit(ClearStateReducer())
        try {
            presenter.selectedCurrencyManager.changeUserCurrency(value.currencyISO)
            presenter.applyPaymentMethodFlow(presenter.targetPaymentMethod)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of recording it as a state
            // error.
            if (e is CancellationException) throw e
            downstream.emit(ErrorStateReducer2(e))
        }
    }
}
