/*
 * Applies a confirmed currency conversion. It sets the target ISO currency, switches to the
 * refreshed order stream through SetCurrencyToOrderMapper, runs CurrencyUpdateHandler on each
 * order and maps it to LoadingChanged(false), with LoadingChanged(true) emitted first.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import io.reactivex.ObservableSource

internal class CurrencyChangeIntentMapper(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.CurrencyConversionDialogYes) -> ObservableSource<out PaymentsListChange> {

    override fun invoke(intent: PaymentListView.Intent.CurrencyConversionDialogYes): ObservableSource<out PaymentsListChange> {
        return presenter.setCurrencyInteractor
            .setCurrency(intent.targetIsoCode)
            .flatMapObservable(SetCurrencyToOrderMapper(presenter))
            .doOnNext(CurrencyUpdateHandler(presenter,intent))
            .map(ToIdleStateMapper.instance)
            .onErrorReturn(ThrowableToErrorMapper())
            .startWith(PaymentsListChange.LoadingChanged(true))
    }
}
