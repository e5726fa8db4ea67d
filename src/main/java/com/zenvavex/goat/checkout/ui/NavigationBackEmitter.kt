/*
 * Sends a Close navigation event to the view for every state update it receives, ignoring what the
 * update holds.
 */
package com.zenvavex.goat.checkout.ui

class NavigationBackEmitter(private val view: CheckoutView) : (CheckoutViewState.CheckoutStateUpdate) -> Unit {
    override fun invoke(it: CheckoutViewState.CheckoutStateUpdate) = emitCloseEvent(it)

    fun emitCloseEvent(it: CheckoutViewState.CheckoutStateUpdate) {
        view.onNavigationEvent(CheckoutUiEvent.Close)
    }
}
