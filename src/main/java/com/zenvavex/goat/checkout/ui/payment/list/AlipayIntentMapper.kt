package com.zenvavex.goat.checkout.ui.payment.list

import io.reactivex.ObservableSource

internal class AlipayIntentMapper(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView,
) : (PaymentListView.PaymentListIntent.SelectAliPay) -> ObservableSource<out PaymentsListChange> {

    /**
     * Unlike the Afterpay flows, the order is not read. Only the currently selected currency
     * routes the request.
     */
    override fun invoke(intent: PaymentListView.PaymentListIntent.SelectAliPay): ObservableSource<out PaymentsListChange> {
        return presenter.getCurrenciesRepository().observeSelectedCurrency().firstOrError()
            .j(UnsupportedAlipayNotifier(view, presenter))
            .flatMapObservable(AlipayCurrencyRouter(presenter, intent))
    }
}
