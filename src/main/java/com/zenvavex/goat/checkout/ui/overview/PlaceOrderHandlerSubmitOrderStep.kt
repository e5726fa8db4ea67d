/*
 * Handles one order fetched by PlaceOrderHandler: it requests the payment method count, logs
 * analytics and routes a payments list to the view for each count, then emits Reset, while any
 * failure becomes Error.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class PlaceOrderHandlerSubmitOrderStep(
    private val presenter: CheckoutOverviewPresenter,
    private val intent: OverviewEvent.AddPaymentMethod,
    private val view: CheckoutView
) : (CheckoutOrder) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(order: CheckoutOrder): ObservableSource<out OrderOverviewViewState.OverviewState> {
        // Loading is emitted first; e.g. a count of 3 gives Loading, then the PaymentsList(3, ...)
        // action on the view, then Reset, whereas an error in the count or the side effect gives
        // Loading then Error and ends.
        return presenter.promoCodesInteractor.getPaymentMethodsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PlaceOrderHandlerSubmitOrderStepLogAndRenderResult(presenter, intent, order, view))
            .map(PlaceOrderHandlerSubmitOrderStepMapToSuccessResult.INSTANCE)
            .onErrorReturn(PlaceOrderHandlerSubmitOrderStepMapToFailureResult.INSTANCE)
            .startWith(OrderOverviewViewState.OverviewState.Loading)
    }
}
