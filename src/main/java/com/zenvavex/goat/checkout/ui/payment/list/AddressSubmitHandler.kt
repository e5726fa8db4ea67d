/*
 * Turns a SelectCreatedGooglePay intent into a stream of list changes. It first emits a
 * loading-started change, then asks the presenter's create-google-pay interactor to build a
 * payment from the token and both addresses. On the main thread, each result is passed to the view
 * as a selected billing info and followed by a loading-stopped change.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Handles mapping the create google pay result to the navigation event and response change
 */
internal class AddressSubmitHandler(private val presenter: PaymentListPresenter, private val view: PaymentListView) :
    (PaymentListView.Intent.SelectCreatedGooglePay) -> ObservableSource<PaymentsListChange> {

    /**
     * onErrorReturn comes after doOnNext and map, so a failure in the interactor or in the view
     * callback becomes one Error change and ends the stream instead of propagating.
     */
    override operator fun invoke(t: PaymentListView.Intent.SelectCreatedGooglePay) =
        presenter.createGooglePayInteractor
            .createGooglePayInfo(t.token, t.shippingAddress, t.billingAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (payment) -> view.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(billingInfo = payment)) }
            .map<PaymentsListChange> { _ -> PaymentsListChange.LoadingStopped() }
            .onErrorReturn { error -> PaymentsListChange.Error(error) }
            .startWith(PaymentsListChange.LoadingChanged(isLoading = true))
}
