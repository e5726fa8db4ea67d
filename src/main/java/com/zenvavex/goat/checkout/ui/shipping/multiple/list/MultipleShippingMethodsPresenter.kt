/*
 * Builds the initial list state from cart totals and reacts to shipping selections only through
 * side effects. The initial state is computed by blocking on the first cart-totals emission. Each
 * selection intent is forwarded to the view as a navigation event. An Expedited selection also
 * logs an analytics event built from the current order. Every selection then maps to NoOp, which
 * is filtered out, so the state stays as first built.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.domain.CartTotalsSource
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsViewState.ViewStatePartial.NoOp
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.nortevan.analytics.checkoutShippingMethodExpeditedTap
import io.reactivex.Observable
import java.util.concurrent.Callable

class MultipleShippingMethodsPresenter constructor(
        private val productTemplateSlug: String,
        private val getOrderInteractor: OrderSource,
        private val getShippingMethodsInteractor: CartTotalsSource)
    : GoatStateReducingPresenter<MultipleShippingMethodsView, MultipleShippingMethodsViewState, MultipleShippingMethodsViewState.ViewStatePartial>() {

    private fun bindView(view: MultipleShippingMethodsView): Observable<MultipleShippingMethodsViewState.ViewStatePartial> {
        return view
                .shippingSelectionIntents()
                .doOnNext {
                    // Sent before the order lookup below, so the container learns of the choice
                    // first.
                    view.onNavigationEvent(MultipleShippingMethodsEvent.MutlipleShippingMethodsSelected(it.shippingSelection))
                    if (it.shippingSelection == ShippingSelection.Expedited) {
                        // Blocks the thread delivering the intent until the order source emits,
                        // and throws if it completes without a value.
                        val order: CheckoutOrder = getOrderInteractor.observeCurrentOrder().blockingFirst()
                        // For example, an instant-ship order with priceCents 20000 and
                        // alternateOrderPriceCents 25000 gives 25000; without instant ship it
                        // gives 20000.
                        val newPrice = if (order.isInstantShip && order.alternateOrderPriceCents != null)
                            order.alternateOrderPriceCents!!
                        else
                            order.priceCents

                        // The seventh argument uses priceCents for instant ship and otherwise the
                        // alternate price, which can print as "null"; the shipping prices also
                        // print as "null" when the list is null or lacks that id.
                        logAnalyticsEvent(checkoutShippingMethodExpeditedTap(
                            productTemplateSlug,
                            order.sneakerSize.toString(),
                            order.priceCents.toString(),
                            order.isInstantShip,
                            order.alternateOrderPriceCents != null,
                            newPrice.toString(),
                            if (order.isInstantShip) order.priceCents.toString() else order.alternateOrderPriceCents.toString(),
                            order.shippingMethods?.find {sm -> sm.id == ShippingSelection.Standard}?.priceCents.toString(),
                            order.shippingMethods?.find {sm -> sm.id == ShippingSelection.Expedited}?.priceCents.toString(),
                            "shipping_method_screen"
                        ));
                    }

                }
                .map { NoOp }
    }

    override fun getInitialStateCallable(): Callable<MultipleShippingMethodsViewState> {
        // Wrapped in a Callable so the blocking cart-totals read happens when the base class asks
        // for the state, not at construction.
        return Callable { buildInitialState() }
    }

    private fun buildInitialState(): MultipleShippingMethodsViewState {
        return getShippingMethodsInteractor
                .observeCartTotals()
                .blockingFirst()
                .run {
                    // The cart totals' selectedShippingMethod and isShipWithGoatStorage become the
                    // state's shippingSelection and goatStorageSelected.
                    MultipleShippingMethodsViewState(shippingMethods, selectedShippingMethod, isShipWithGoatStorage, goatStorageDisplayPrice, shippingServiceDisclaimer)
                }
    }

    override fun createViewStateObservable(): Observable<MultipleShippingMethodsViewState.ViewStatePartial> {
        // bindView emits only NoOp, so this stream carries no partial states and exists for its
        // side effects.
        return intent { bindView(it) }
                .filter { it !is NoOp }
    }
}
