/*
 * Handles an Alipay selection by reading the selected currency once, showing the Alipay conversion
 * dialog for a non-US currency, and then letting AlipayCurrencyRouter return either the payment
 * stream or an empty one.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import io.reactivex.ObservableSource

internal class AlipayIntentMapper(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView,
) : (PaymentListView.Intent.SelectAliPay) -> ObservableSource<out PaymentsListChange> {

    override fun invoke(intent: PaymentListView.Intent.SelectAliPay): ObservableSource<out PaymentsListChange> {
        // Unlike the Afterpay and Affirm paths, there is no current-order check first; an empty
        // currency stream ends in an error.
        return presenter.currenciesRepository.observeSelectedCurrency().firstOrError()
            .doOnSuccess(UnsupportedAlipayNotifier(view, presenter))
            .flatMapObservable(AlipayCurrencyRouter(presenter, intent))
    }
}
