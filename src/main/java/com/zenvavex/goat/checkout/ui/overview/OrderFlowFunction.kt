/*
 * Chooses the overview state stream for an order. With no address id, it emits Unchanged and
 * passes it to ContinueNavigationConsumer.onContinueClicked. Otherwise it updates the order,
 * tracks each update for analytics, and feeds the updates through the presenter's order state
 * flow.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderFlowFunction(private val presenter: CheckoutOverviewPresenter, private val intent: CheckoutView.OverviewEvent.IntentWrapper) : (CheckoutOrder) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(currentOrder: CheckoutOrder): ObservableSource<out OrderOverviewViewState.OverviewState> {
        return if (currentOrder.addressId == null) {
            Observable.just(OrderOverviewViewState.OverviewState.Unchanged)
                .doOnNext(ContinueNavigationConsumer(presenter)::onContinueClicked)
        } else {
            val orderFlow = presenter.updateProductTemplateOrderInteractor.updateOrder(intent.isEditMode())
                .doOnNext(OrderAnalyticsTracker(intent, presenter)::trackOrder)

            // States from orderStateFlow, and the error state from NavigationErrorMapper, are
            // delivered on the main thread. onErrorReturn ends the stream with that state instead
            // of failing. Ready is added after observeOn, so it is emitted on subscription, ahead
            // of everything else.
            presenter.orderStateFlow(orderFlow)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(NavigationErrorMapper.instance::invoke)
                .startWithArray(OrderOverviewViewState.OverviewState.Ready)
        }
    }
}
