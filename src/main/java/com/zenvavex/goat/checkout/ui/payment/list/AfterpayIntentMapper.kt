/*
 * Turns an Afterpay selection into a stream of payment-list changes by watching the presenter's
 * current order and handing each emitted order to AfterpayOrderSelectMapper.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class AfterpayIntentMapper(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView,
) : (PaymentListView.Intent.SelectAfterpay) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(intent: PaymentListView.Intent.SelectAfterpay): ObservableSource<out PaymentsListChange>{
        // observeOn comes before flatMap so the per-order handling, which posts view navigation
        // effects, runs on the Android main thread; flatMap repeats it for every order the source
        // emits, not only the first.
        return presenter.getOrderInteractor.observeCurrentOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(AfterpayOrderSelectMapper(view, presenter, intent))
    }

}
