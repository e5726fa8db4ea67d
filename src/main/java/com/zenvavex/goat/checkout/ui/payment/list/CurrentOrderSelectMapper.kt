/*
 * Decides how an Affirm selection goes on for one current order. If isShipWithGoatStorage is set,
 * it sends a Done effect and emits Unchanged. Otherwise it reads the currency once, warns through
 * NonUsCurrencyWarner and routes through CurrencySubmitHandler.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CurrentOrderSelectMapper(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.SelectAffirm,
) : (CheckoutOrder) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(currentOrder: CheckoutOrder):ObservableSource<out PaymentsListChange> {

        return if (currentOrder.isShipWithGoatStorage) {
            // This sends Done where the Afterpay path sends Reload; the effect fires before the
            // Unchanged item is emitted.
            view.onNavigationEvent(PaymentListView.Effect.Done)
            Observable.just(PaymentsListChange.Unchanged())
        } else {
            // firstOrError means an empty currency stream ends in an error, and later currency
            // changes do not re-trigger this branch.
            presenter.currenciesRepository.observeSelectedCurrency().firstOrError()
                .doOnSuccess(NonUsCurrencyWarner(view, presenter))
                .flatMapObservable(CurrencySubmitHandler(presenter, intent))
        }
    }
}
