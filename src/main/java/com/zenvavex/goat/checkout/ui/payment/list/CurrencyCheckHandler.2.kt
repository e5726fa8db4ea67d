package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange as PartialChange

/**
 * A giropay payment is only created when the selected currency is euro; otherwise a switch to EUR
 * is requested and the billing info is passed on to the billing info subject
 */
internal class CurrencyCheckHandler(private val presenter: PaymentListPresenter, private val view: PaymentListView) :
    (PaymentListView.Intent.SelectGiropay) -> ObservableSource<PartialChange> {

    /**
     * firstOrError takes only the currently selected currency, so later currency changes don't
     * re-run this.
     */
    override operator fun invoke(t: PaymentListView.Intent.SelectGiropay) =
        presenter.currenciesRepository
            .observeSelectedCurrency()
            .firstOrError()
            .doOnSuccess { currency ->
                if (!currency.isEuro()) {
                    // A non-euro currency shows a dialog that asks for a switch to EUR.
                    val message = presenter.resourcesProvider.getString(CheckoutResourceIds.CURRENCY_CHANGE_MESSAGE)
                    view.onNavigationEvent(PaymentListView.Effect.ShowCurrencyConversionDialog(message = message, targetIsoCode = "EUR"))
                }
            }.flatMapObservable { currency ->
                if (!currency.isEuro()) {
                    // A non-euro currency hands the billing info to billingInfoSubject and emits
                    // nothing. A giropay payment is created only when the currency is already
                    // euro.
                    presenter.billingInfoSubject.onNext(t.billingInfo)
                    Observable.empty<PartialChange>()
                } else {
                    presenter.createGiropayPayment(t.billingInfo)
                }
            }
}
