/*
 * Chooses what follows an Affirm selection from the chosen currency: a US currency starts the
 * presenter's Affirm payment stream, while any other pushes the billing info to billingInfoSubject
 * and emits nothing.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class CurrencySubmitHandler(
    private val presenter: PaymentListPresenter,
    private val intent: PaymentListView.Intent.SelectAffirm
) : (CurrencyEntity.Currency) -> ObservableSource<out PaymentsListChange> {
    override fun invoke(selectedCurrency: CurrencyEntity.Currency): ObservableSource<out PaymentsListChange> = when {
        !selectedCurrency.isUSCurrency() -> {
            presenter.billingInfoSubject.onNext(intent.billingInfo)
            // An empty source completes at once, so a non-US selection yields no state change from
            // this handler.
            Observable.empty<PaymentsListChange>()
        }
        else -> presenter.createAffirmPayment(intent.billingInfo)
    }
}
