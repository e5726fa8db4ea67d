/*
 * Routes an Affirm intent by the selected currency. A non-US currency pushes its billing info to
 * the presenter's subject and emits nothing; a US currency returns
 * presenter.createAfterpayPaymentFor for that billing info.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CurrencySubmitHandler(
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.AffirmIntent,
) : (CurrencyEntity.Currency) -> ObservableSource<out PaymentsListChange> {
    override fun invoke(selectedCurrency: CurrencyEntity.Currency): ObservableSource<out PaymentsListChange> {

        // This is the same single currency value that NonUsCurrencyWarner has just checked in
        // doOnSuccess.
        return if (!selectedCurrency.isUSCurrency()) {
            presenter.billingInfoSubject.onNext(intent.billingInfo)
            Observable.empty()
        } else {
            presenter.createAfterpayPaymentFor(intent.billingInfo)
        }
    }
}
