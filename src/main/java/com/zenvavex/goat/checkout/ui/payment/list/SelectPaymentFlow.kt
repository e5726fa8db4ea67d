/*
 * Handles picking a stored billing option. It reads the selected currency once and logs a payment
 * tap if the choice is PayPal. It then sends the view one navigation effect and emits a
 * BillingInfoSelected change carrying the option's id. The placeholder entry navigates onward. A
 * real PayPal option needs a US currency; otherwise its billing info is pushed to the presenter's
 * subject and a conversion dialog is shown. Anything else is selected directly. An error anywhere
 * in the chain becomes an Error change instead of ending the stream.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.nortevan.analytics.checkoutPaymentTap
import io.reactivex.Observable

class SelectPaymentFlow(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView) : (PaymentListView.Intent.SelectOtherBillingInfo) -> Observable<PaymentsListViewState.PaymentsListChange> {


    override fun invoke(intent: PaymentListView.Intent.SelectOtherBillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // firstOrError emits at most once, so the side effects in doOnNext run a single time per
        // intent. An empty currency stream turns into an error and so into an Error change.
        return presenter.currenciesRepository.observeSelectedCurrency()
            .firstOrError()
            .toObservable()
            .doOnNext { region ->

                val selection = when (intent.billingInfo) {
                    is BillingInfo.PayPal -> "paypal"
                    else -> null
                }

                if (selection != null) {
                    logAnalyticsEvent(
                        checkoutPaymentTap(
                            "",
                            presenter.productTemplateSlug,
                            selection,
                            "",
                            "",
                            "")
                    )
                }

                if (intent.billingInfo == BillingInfo.PAY_PAL_PLACEHOLDER) {
                    view.onNavigationEvent(
                        PaymentListView.Effect.Navigate()
                    )
                } else if(intent.billingInfo is BillingInfo.PayPal) {
                    // Even when the dialog is shown, the map below still emits BillingInfoSelected
                    // for this id.
                    if (!region.isUSCurrency()) {
                        presenter.billingInfoSubject.onNext(intent.billingInfo)
                        view.onNavigationEvent(
                            PaymentListView.Effect.ShowCurrencyConversionDialog(
                                presenter.resourcesProvider.getString(
                                    CheckoutResourceIds.PAYPAL_REQUIRES_USD_MESSAGE)))
                    }
                    else {
                        view.onNavigationEvent(
                            PaymentListView.Effect.BillingInfoSelected(intent.billingInfo)
                                                )
                    }
                }  else {
                    view.onNavigationEvent(
                        PaymentListView.Effect.BillingInfoSelected(intent.billingInfo))
                }
            }
            .map<PaymentsListViewState.PaymentsListChange> { PaymentsListViewState.PaymentsListChange.BillingInfoSelected(intent.billingInfo.id) }
            .onErrorReturn { PaymentsListViewState.PaymentsListChange.Error(it) }
    }
}
