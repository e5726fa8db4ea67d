/*
 * Picks the Alipay payment path from the selected currency: either it pushes the billing info to
 * the presenter's subject and emits nothing, or it returns the presenter's Alipay payment creation
 * stream.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class AlipayCurrencyRouter(
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.SelectAliPay,
) : (CurrencyEntity.Currency) -> ObservableSource<out PaymentsListChange>{

    override fun invoke(selectedCurrency: CurrencyEntity.Currency):ObservableSource<out PaymentsListChange>{
        // Non-US currency: hand the billing info to the subject instead of creating the payment
        return if (!selectedCurrency.isUSCurrency()) {
            presenter.billingInfoSubject.onNext(intent.billingInfo)
            // empty completes at once with no items, so on this branch the tap adds no list
            // change.
            Observable.empty()
        } else {
            // Only a US currency reaches payment creation, using the billing info carried by the
            // intent.
            presenter.createAliPayPayment(intent.billingInfo)
        }
    }
}
