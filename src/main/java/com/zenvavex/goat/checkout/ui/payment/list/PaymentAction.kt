/*
 * Turns a PayPal selection into a stream of list changes. It creates billing info from the auth
 * code, pairs it with the currency selected at that moment, and acts on the pair on the main
 * thread. The pair is then mapped through LoadingStateMapper. The stream opens with
 * LoadingChanged(true). An error becomes one change from LoadErrorMapper, after which the stream
 * ends.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * Creates the PayPal billing info from the auth code and checks it against the selected currency:
 * PayPal needs US dollars, so another currency shows the conversion notice and hands the billing
 * info to billingInfoSubject; the US dollar selects it at once.
 */
internal class PaymentAction(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView
) : (PaymentListView.Intent.SelectPayPal) -> ObservableSource<PaymentsListChange> {

    /**
     * zip emits at most one pair, because the currency side yields a single value: firstOrError
     * takes only the current selection, so a later currency change does not re-run this. If the
     * currency stream completes empty, that failure also goes through LoadErrorMapper.
     */
    override fun invoke(intent: PaymentListView.Intent.SelectPayPal): ObservableSource<PaymentsListChange> =
        Observable.zip(
            presenter.createPayPalInteractor.createPayPalBillingInfo(intent.authCode),
            presenter.currenciesRepository.observeSelectedCurrency().firstOrError().toObservable(),
            BiFunction<BillingInfo, CurrencyEntity.Currency, Pair<BillingInfo, CurrencyEntity.Currency>> { billingInfo, currency ->
                billingInfo to currency
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (billingInfo, currency) ->
                if (!currency.isUSCurrency()) {
                    // For a non-US currency, the dialog effect is sent first and the billing info
                    // goes to the presenter's billingInfoSubject instead of being selected here.
                    view.onNavigationEvent(
                        PaymentListView.Effect.ShowCurrencyConversionDialog(
                            message = presenter.resourcesProvider.getString(CheckoutResourceIds.paypal_currency_notice)
                        )
                    )
                    presenter.billingInfoSubject.onNext(billingInfo)
                } else {
                    // With US dollars, no dialog is shown and the billing info is selected
                    // directly.
                    view.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(billingInfo = billingInfo))
                }
            }
            .map(LoadingStateMapper)
            .onErrorReturn(LoadErrorMapper)
            .startWith(PaymentsListChange.LoadingChanged(true))
}
