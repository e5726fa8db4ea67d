/*
 * Handles a chosen billing info by deleting it through the presenter's interactor and reporting
 * progress and outcome as list changes. An id equal to presenter.initialBillingInfoId is refused
 * with a single GeneralCheckoutException error and no delete call.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.checkout.CheckoutException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class BillingSelectIntentMapper(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.BillingInfoChosen) -> ObservableSource<out PaymentsListChange> {

    override fun invoke(intent: PaymentListView.Intent.BillingInfoChosen): ObservableSource<out PaymentsListChange> {
        val id = intent.billingInfo.id

        // The initially selected billing info cannot be deleted
        return if (presenter.initialBillingInfoId == id) {
            Observable.just(PaymentsListChange.Error(CheckoutException.GeneralCheckoutException))
        } else {
            // startWith emits LoadingChanged(true) first; a success then becomes
            // BillingInfoDeleted, and any failure becomes one Error item, so subscribers never get
            // an error signal. Because observeOn comes after map, only delivery moves to the main
            // thread.
            presenter.deleteBillingInfoInteractor.deleteBillingInfo(id)
                .map(BillingDeletedMapper.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(ThrowableToErrorMapper.instance)
                .startWith(PaymentsListChange.LoadingChanged(true))
        }
    }
}
