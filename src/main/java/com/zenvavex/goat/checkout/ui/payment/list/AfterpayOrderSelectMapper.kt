/*
 * Decides how an Afterpay selection goes on for one current order. If isShipWithGoatStorage is
 * set, it sends a Reload effect and emits a single Unchanged change. Otherwise it reads the
 * selected currency once, warns about non-US currencies and lets CurrencySelectionRouter pick the
 * payment path.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class AfterpayOrderSelectMapper(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.SelectAfterpay,
) : (CheckoutOrder) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(currentOrder: CheckoutOrder):ObservableSource<out PaymentsListChange> {
        return if (currentOrder.isShipWithGoatStorage) {
            // The Reload effect is sent synchronously, before the Unchanged item is emitted.
            view.onNavigationEvent(PaymentListView.Effect.Reload)
            Observable.just(PaymentsListChange.Unchanged())
        } else {

            // firstOrError takes only the currency selected right now, so later currency changes
            // do not re-run this branch, and an empty currency stream ends in an error;
            // doOnSuccess shows the dialog before routing.
            presenter.currenciesRepository.observeSelectedCurrency().firstOrError()
                .doOnSuccess(UnsupportedCurrencyNotifier(view, presenter))
                .flatMapObservable(CurrencySelectionRouter(presenter, intent))
        }
    }
}
