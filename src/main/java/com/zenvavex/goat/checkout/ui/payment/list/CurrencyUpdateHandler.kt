/*
 * Runs as a side effect for each order emitted after a currency change: it resets the
 * refresh-order interactor and then publishes the confirmed intent on currencyConfirmationSubject.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal class CurrencyUpdateHandler(
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.CurrencyConversionDialogYes,
) : (CheckoutOrder) -> Unit{

    override fun invoke(p1: CheckoutOrder){

        presenter.refreshOrderInteractor.reset()

        // The order argument is never read, and the reset always happens before the subject is
        // notified.
        presenter.currencyConfirmationSubject.onNext(intent)
    }
}
