/*
 * Turns an Affirm selection into list changes by watching the presenter's current order and
 * handing each emitted order to CurrentOrderSelectMapper.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class OrderIntentFlatMapper(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView,
) : (PaymentListView.Intent.SelectAffirm) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(intent: PaymentListView.Intent.SelectAffirm): ObservableSource<out PaymentsListChange>{
        // observeOn before flatMap keeps the view effects sent by CurrentOrderSelectMapper on the
        // main thread; every emitted order, not only the first, repeats the handling.
        return presenter.getOrderInteractor.observeCurrentOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(CurrentOrderSelectMapper(view, presenter, intent))
    }

}
