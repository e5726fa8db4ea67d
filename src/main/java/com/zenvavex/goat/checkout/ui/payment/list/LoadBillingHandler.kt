/*
 * Runs the PayPal path: creates billing info from the intent's auth code, pairs it with the
 * selected currency, lets CurrencyCheckHandler react to the pair, and reports progress as loading
 * changes.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class LoadBillingHandler(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView
) : (PaymentListView.Intent.SelectPayPal) -> ObservableSource<out PaymentsListChange> {
    private val combineBillingAndCurrency: (BillingInfo, CurrencyEntity.Currency) -> Pair<BillingInfo, CurrencyEntity.Currency> =
        { billingInfo, selectedCurrency -> billingInfo to selectedCurrency }

    /**
     * firstOrError takes a single currency, so zip emits at most one pair, and with no currency
     * the stream fails into an Error. Observing on the main thread before doOnNext keeps view
     * effects on the UI thread. On success the output is LoadingChanged(true) then
     * LoadingChanged(false); on failure, LoadingChanged(true) then Error.
     */
    override fun invoke(intent: PaymentListView.Intent.SelectPayPal): ObservableSource<out PaymentsListChange> = Observable.zip(
        presenter.createPayPalInteractor.execute(intent.authCode),
        presenter.currenciesRepository.observeSelectedCurrency().firstOrError().toObservable(),
        combineBillingAndCurrency
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(CurrencyCheckHandler(view, presenter))
        .map { LoadingStateMapper(it) }
        .onErrorReturn { LoadErrorMapper(it) }
        .startWith(PaymentsListChange.LoadingChanged(true))
}
