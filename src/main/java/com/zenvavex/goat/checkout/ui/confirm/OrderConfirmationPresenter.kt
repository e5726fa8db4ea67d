/*
 * Turns the confirmation screen's button clicks into analytics events without ever changing the
 * screen state. The two click streams are merged. Each event is tracked in doOnNext and then
 * mapped to NoOp, so the reducer keeps the initial state for the whole screen's life.
 */
package com.zenvavex.goat.checkout.ui.confirm

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.ui.confirm.OrderConfirmationState.StateChange
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.nortevan.analytics.checkoutContinueShoppingTap
import com.nortevan.analytics.checkoutViewOrderTap
import io.reactivex.Observable
import java.util.concurrent.Callable

class OrderConfirmationPresenter(
    private val analyticsLogger: AnalyticsListener
) : GoatStateReducingPresenter<OrderConfirmationView, OrderConfirmationState, StateChange>() {

    /**
     * Built once, so every call to getInitialStateCallable returns the same Callable.
     */
    private val initialStateCallable = Callable<OrderConfirmationState> { createInitialState() }

    override fun createViewStateObservable(): Observable<StateChange> {
        return Observable.mergeArray(
            continueShoppingIntents(),
            viewOrderIntents()
        )
    }

    override fun getInitialStateCallable(): Callable<OrderConfirmationState> {
        return initialStateCallable
    }

    private fun continueShoppingIntents(): Observable<StateChange> = intent { view ->
        view.continueShoppingClicks()
            .doOnNext { analyticsLogger.track(checkoutContinueShoppingTap(it.productTemplateSlug, it.productId.toString())) }
            .map { StateChange.NoOp }
    }

    private fun viewOrderIntents(): Observable<StateChange> = intent { view ->
        view.viewOrderClicks()
            .doOnNext { analyticsLogger.track(checkoutViewOrderTap(it.productTemplateSlug)) }
            .map { StateChange.NoOp }
    }

    private fun createInitialState(): OrderConfirmationState {
        return OrderConfirmationState(
        )
    }
}
