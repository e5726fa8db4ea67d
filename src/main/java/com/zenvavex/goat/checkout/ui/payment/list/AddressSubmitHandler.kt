package com.zenvavex.goat.checkout.ui.payment.list

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Handles mapping the create google pay result to the navigation event and response change
 */
internal class AddressSubmitHandler(private val presenter: PaymentListPresenter, private val view: PaymentListView) :
    (PaymentListView.Intent2.SelectCreatedGooglePay) -> ObservableSource<PartialChange> {

    /**
     * Loading is set first. On success, the payment is sent as a navigation event on the main
     * thread before loading stops. Errors become ErrorReceived instead of ending the stream.
     */
    override operator fun invoke(t: PaymentListView.Intent2.SelectCreatedGooglePay) =
        presenter.createGooglePayInteractor
            .create(t.token, t.shippingAddress, t.billingAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (payment) -> view.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(payment = payment)) }
            .map<PartialChange> { _ -> PartialChange.LoadingStopped() }
            .onErrorReturn { error -> PartialChange.ErrorReceived(error) }
            .startWith(PartialChange.LoadingChanged(isLoading = true))
}
