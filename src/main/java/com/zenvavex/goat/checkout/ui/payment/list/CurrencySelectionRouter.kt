/*
 * Picks the Afterpay payment path from the selected currency. A non-US currency pushes the
 * intent's billing info to the presenter's subject and returns an empty stream; a US currency
 * returns the presenter's Afterpay payment creation stream.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CurrencySelectionRouter(
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.SelectAfterpay,
) : (CurrencyEntity.Currency) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(selectedCurrency: CurrencyEntity.Currency):ObservableSource<out PaymentsListChange>{
        // Non-US currency: hand the billing info to the subject instead of creating the payment
        return if (!selectedCurrency.isUSCurrency()) {
            presenter.billingInfoSubject.onNext(intent.billingInfo)
            // empty completes with no items, so this Afterpay tap yields no list change.
            Observable.empty()
        } else {
            // Runs only for a US currency, after UnsupportedCurrencyNotifier has seen the same
            // currency value.
            presenter.createAfterpayPayment(intent.billingInfo)
        }
    }
}
