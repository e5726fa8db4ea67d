/*
 * Handles a Google Pay selection. It first emits a BillingInfoSelected change that marks the
 * tapped entry and sets loading, then requests payment data from the presenter's interactor. For
 * each task it logs a tap event and tells the view either to run the task or to select the stored
 * billing info, then emits LoadingStopped. Any error becomes a NoOp change.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.models.BillingInfo
import com.nortevan.analytics.checkoutPaymentTap
import io.reactivex.ObservableSource

internal class GooglePayHandler(private val presenter: PaymentListPresenter, private val view: PaymentListView) :
    (PaymentListView.Intent.SelectGooglePayToCreate) -> ObservableSource<PaymentsListChange> {
    override operator fun invoke(t: PaymentListView.Intent.SelectGooglePayToCreate): ObservableSource<PaymentsListChange> {
        val googPayBillingInfo = t.billingInfo
        return presenter.createGooglePaymentRequestInteractor
            .requestPaymentData()
            .doOnNext { googlePayTask ->
                logAnalyticsEvent(
                    checkoutPaymentTap(
                        orderNumber = "",
                        productTemplateSlug = presenter.productTemplateSlug,
                        paymentType = "google_pay",
                        location = "",
                        productId = "",
                        availablePaymentProcessors = ""
                    )
                )
                // The placeholder entry starts the Google Pay flow, a stored one is selected directly
                val result =
                    when {
                        // Only the id is compared, so any entry that carries the placeholder's id
                        // takes the task branch.
                        googPayBillingInfo.id == BillingInfo.DUMMY_GPAY.id ->
                            PaymentListView.Effect.GooglePayTaskResult(paymentTask = googlePayTask)

                        else -> PaymentListView.Effect.BillingInfoSelected(billingInfo = googPayBillingInfo)
                    }

                // The effect is sent in doOnNext before map emits LoadingStopped, so the view
                // receives it while the list is still in its loading state.
                view.onNavigationEvent(result)
            }.map<PaymentsListChange> { _ -> PaymentsListChange.LoadingStopped() }
            .onErrorReturn { _ -> PaymentsListChange.NoOp() }
            .startWith(PaymentsListChange.BillingInfoSelected(newlySelectedBillingInfoId = googPayBillingInfo.id, isLoading = true))
    }
}
