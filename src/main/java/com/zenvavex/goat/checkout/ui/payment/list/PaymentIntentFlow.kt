/*
 * Turns a Klarna selection into a stream of list changes, with a currency check in front of it.
 * Each emission of the current order looks up the preferred region's currency and then reads the
 * selected currency once. The order and currency results are observed on the main thread. If the
 * region is EUR, GBP, USD or CAD and the selected currency does not match it, the view gets a
 * conversion dialog, the billing info goes back to the presenter's subject, and nothing is
 * emitted. Otherwise the result is whatever createKlarnaPayment returns.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PaymentIntentFlow(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView
) : (PaymentListView.Intent.SelectKlarna) -> Observable<PaymentsListViewState.PaymentsListChange> {
    override fun invoke(intent: PaymentListView.Intent.SelectKlarna): Observable<PaymentsListViewState.PaymentsListChange> {
        return presenter.getOrderInteractor.observeCurrentOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                presenter.regionalSettingsRepository.getPreferencesRegion().toObservable()
                    .flatMap { country ->
                        val region = country.country?.currency ?: "USD"
                        presenter.currenciesRepository.observeSelectedCurrency()
                            .observeOn(AndroidSchedulers.mainThread())
                            .firstOrError()
                            .doOnSuccess { currency ->
                                if( (region == "EUR" && !currency.isEuro())
                                    || (region == "GBP" && !currency.isPound())
                                    || (region == "USD" && !currency.isUSCurrency())
                                    || (region == "CAD" && !currency.isCAD())) {
                                    view.onNavigationEvent(
                                        PaymentListView.Effect.ShowCurrencyConversionDialog(
                                            presenter.resourcesProvider.getFormattedString(
                                                CheckoutResourceIds.CURRENCY_MISMATCH_MESSAGE, "$region", "$region"),
                                            region))
                                }
                            }
                            .flatMapObservable { currency ->
                                if( (region == "EUR" && !currency.isEuro())
                                    || (region == "GBP" && !currency.isPound())
                                    || (region == "USD" && !currency.isUSCurrency())
                                    || (region == "CAD" && !currency.isCAD())) {
                                    // currency doesn't match the country: hand the billing info back and emit nothing
                                    presenter.billingInfoSubject.onNext(intent.billingInfo)
                                    // Example: region GBP with a selected currency whose isPound()
                                    // is false shows the dialog here and completes without
                                    // emitting a change.
                                    Observable.empty()
                                } else {

                                    presenter.createKlarnaPayment(intent.billingInfo)
                                }
                            }
                    }
            }
    }
}
