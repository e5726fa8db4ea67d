/*
 * Turns checkout overview events into streams of OrderOverviewViewState.Update for the view. After
 * a dialog is dismissed, the current viewState picks the path: an Afterpay refresh, a free-order
 * reload, or a coroutine that checks card pay, Giropay and Klarna in that order before forwarding
 * overviewPartials. Choosing a shipping method updates the order, then reloads its partials on the
 * main thread and logs an analytics event. Each update stream starts with Loading, and
 * onErrorReturn turns errors raised inside it into a last error update.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.enums.api.ShippingSelection
import com.nortevan.analytics.checkoutShippingMethodTypeTap
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.openSubscription
import kotlinx.coroutines.rx2.rxObservable

class CheckoutOverviewPresenter {

    /**
     * viewState is read when each event arrives, not when the function is built. Afterpay is
     * tested first, so an Afterpay order whose finalPriceCents is 0 still takes the Afterpay path.
     * A null viewState falls through to the coroutine branch.
     */
    internal fun refreshOverview(view: CheckoutView): (CheckoutView.OverviewEvent.DismissDialog) -> ObservableSource<out OrderOverviewViewState.Update> = {
        val state = viewState
        if (state != null && state.isAfterpaySelected) {
            // The refresh runs on the io scheduler and its results move to the main thread, so
            // view.onAfterpayOrderRefreshed runs there before each result is mapped to an update.
            afterpayInteractor
                .refreshOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { result -> view.onAfterpayOrderRefreshed(result) }
                .map<OrderOverviewViewState.Update> { result -> OrderOverviewViewState.Update.LoadResultMapper(result) }
                .startWith(OrderOverviewViewState.Update.Loading)
                .onErrorReturn { error -> OrderOverviewViewState.Update.LoadErrorMapper(error) }
        } else if (state != null && state.finalPriceCents == 0) {
            // Unlike the Afterpay path, no subscribeOn is applied here; only the observation of
            // results moves to the main thread.
            freeOrderInteractor
                .reloadOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { result -> view.onOrderReloaded(result, state, this) }
                .map<OrderOverviewViewState.Update> { result -> OrderOverviewViewState.Update.ReloadResultMapper(result) }
                .startWith(OrderOverviewViewState.Update.Loading)
                .onErrorReturn { error -> OrderOverviewViewState.Update.ReloadErrorMapper(error) }
        } else {
            // The coroutine returns early for each payment type it finds selected. Card pay and
            // Giropay therefore emit only Loading, and Klarna emits Loading then Reset. The
            // partials are forwarded only when none of the three is selected.
            rxObservable<OrderOverviewViewState.Update> {
                // awaitFirst takes only the first emitted status, and the destructuring reads its
                // first component as the selection flag.
                val (isCardsPaySelected) = refreshOrderInteractor.observeStatus().awaitFirst()
                if (isCardsPaySelected) {
                    val overviewText = userCache.observeOverviewText().awaitSingle()
                    // View calls are wrapped in Dispatchers.Main because the rxObservable body
                    // does not run on the main thread by default.
                    withContext(Dispatchers.Main) { view.showOverviewString(overviewText) }
                    return@rxObservable
                }

                // Giropay is checked only after card pay was found unselected, and Klarna only
                // after both.
                val (isGiropaySelected) = giropayStatusSource.giropayStatus()
                if (isGiropaySelected) {
                    val source = giropaySource.createSource()
                    withContext(Dispatchers.Main) { view.showGiropaySource(source) }
                    return@rxObservable
                }

                val (isKlarnaSelected) = klarnaStatusSource.klarnaStatus()
                if (isKlarnaSelected) {
                    val klarnaSessionEntity = klarnaCheckoutSource.createSession()
                    withContext(Dispatchers.Main) { view.showKlarnaSession(klarnaSessionEntity) }
                    send(OrderOverviewViewState.Update.Reset)
                    return@rxObservable
                }

                // Forward every partial state until the source completes
                overviewPartials
                    .openSubscription()
                    .consumeEach { partial ->
                        send(partial)
                    }
            }.onErrorReturn { error ->
                OrderOverviewViewState.Update.Error(CheckoutException.ErrorCheckingOutException(error))
            }.startWith(OrderOverviewViewState.Update.Loading)
        }
    }

    /**
     * The flatMap over observeOrder starts a new update, with a new analytics log, each time the
     * order source emits.
     */
    internal fun selectShippingMethod(): (CheckoutView.OverviewEvent.ShippingMethodSelected) -> ObservableSource<out OrderOverviewViewState.Update> = { intent ->
        orderInteractor
            .observeOrder()
            .flatMap { currentOrder ->
                val shippingMethod = intent.shippingMethod
                val shippingSelectionId = shippingMethod.selection

                // defer builds and sends the update request only when the inner stream is
                // subscribed.
                Observable.defer {
                    // Storage sends only weightCompletelyMissing = true and no shipping name.
                    // Every other selection sends the enum name with weightCompletelyMissing =
                    // false.
                    if (shippingSelectionId == ShippingSelection.Storage) {
                        updateOrderInteractor
                            .updateOrder(UpdateOrderRequest.Info(weightCompletelyMissing = true))
                            .flatMap { loadOrderPartials(orderInteractor.observeOrder()).observeOn(AndroidSchedulers.mainThread()) }
                            .onErrorReturn { error -> OrderOverviewViewState.Update.Error(error) }
                            .startWith(OrderOverviewViewState.Update.Loading)
                    } else {
                        updateOrderInteractor
                            .updateOrder(UpdateOrderRequest.Info(shipping = shippingSelectionId.name, weightCompletelyMissing = false))
                            .flatMap { loadOrderPartials(orderInteractor.observeOrder()).observeOn(AndroidSchedulers.mainThread()) }
                            .onErrorReturn { error -> OrderOverviewViewState.Update.Error(error) }
                            .startWith(OrderOverviewViewState.Update.Loading)
                    }
                }.doOnSubscribe {
                    // Example: usesAlternateAmount true with alternateAmountCents 4500 and
                    // amountCents 5000 gives 4500. If the alternate amount is null, it falls back
                    // to 5000.
                    val selectedAmount = if (currentOrder.usesAlternateAmount && currentOrder.alternateAmountCents != null) {
                        currentOrder.alternateAmountCents
                    } else {
                        currentOrder.amountCents
                    }
                    // This uses the other amount from the one chosen by usesAlternateAmount. In
                    // the example above it gives "5000".
                    val otherAmount = if (currentOrder.usesAlternateAmount) {
                        currentOrder.amountCents.toString()
                    } else {
                        currentOrder.alternateAmountCents.toString()
                    }

                    // This fires once when the update is subscribed, not for each emitted
                    // update.
                    logAnalyticsEvent(
                        checkoutShippingMethodTypeTap(
                            productTemplateSlug,
                            currentOrder.countryCode.orEmpty(),
                            currentOrder.amountCents.toString(),
                            currentOrder.usesAlternateAmount,
                            currentOrder.alternateAmountCents != null,
                            selectedAmount.toString(),
                            otherAmount,
                            shippingMethod.priceCents.toString(),
                            "order_overview_screen",
                            shippingSelectionId.name,
                            shippingMethod.description.orEmpty()
                        )
                    )
                }
            }
    }
}
