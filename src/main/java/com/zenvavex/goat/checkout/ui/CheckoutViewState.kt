/*
 * Holds the checkout screen's single immutable state and a closed set of partial updates. Each
 * update's merge takes the previous state and returns a copy with only its own fields changed, so
 * a reducer can fold a stream of updates into successive states. OrderUpdate and ErrorUpdate also
 * end loading. An error stays in the state until ClearErrorUpdate removes it.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.banners.GlobalBanner
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.mvi.ViewState

/**
 * The defaults describe the state before anything happens: not loading, with no order, error or
 * banner, and Affirm unselected.
 */
data class CheckoutViewState(
    val isLoading: Boolean = false,
    val order: CheckoutOrder? = null,
    val error: Throwable? = null,
    val affirmSelected: Boolean = false,
    val globalBanner: GlobalBanner? = null,
) : ViewState {

    sealed class CheckoutStateUpdate : ViewState.PartialState<CheckoutViewState> {
        object LoadingStartedUpdate : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState = previous.copy(isLoading = true)
        }

        object LoadingFinishedUpdate : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(isLoading = false)
        }

        /**
         * Gives the same result as LoadingFinishedUpdate; the two differ only in type.
         */
        object ResetLoadingUpdate : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(isLoading = false)
        }

        /**
         * Storing the order also ends loading, so a successful load needs no separate finish
         * update.
         */
        data class OrderUpdate(val order: CheckoutOrder) : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(order = order, isLoading = false)
        }

        object ClearErrorUpdate : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState = previous.copy(error = null)
        }

        /**
         * The previous order is kept, so the screen can show the error alongside data it already
         * has.
         */
        data class ErrorUpdate(val error: Throwable) : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(error = error, isLoading = false)
        }

        /**
         * Leaves the state as it is: for intents whose work is done through side effects
         * (navigation, offer updates) and that change nothing on this screen.
         */
        object NoOp : CheckoutStateUpdate() {
            /**
             * Returns the very same instance, so the new state equals the old one.
             */
            override fun merge(previous: CheckoutViewState): CheckoutViewState = previous
        }

        /**
         * Flips affirmSelected; everything else is kept.
         */
        object AffirmToggledUpdate : CheckoutStateUpdate() {
            /**
             * Depends on the previous value: two toggles in a row go false to true and back to
             * false.
             */
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(affirmSelected = !previous.affirmSelected)
        }

        /**
         * A null banner clears any banner shown before.
         */
        data class Banner(val globalBanner: GlobalBanner?) : CheckoutStateUpdate() {
            override fun merge(previous: CheckoutViewState): CheckoutViewState =
                previous.copy(globalBanner = globalBanner)
        }
    }
}
