/*
 * Computes the next view state from the current one and an intent; both intents end loading, but
 * only Data replaces the stored progress.
 */
package com.zenvavex.goat.order.orderProgress.domain

import com.zenvavex.goat.order.orderProgress.domain.OrderProgressViewModel.OrderProgressIntent

internal object ViewStateReducer: Function2<OrderProgressViewModel.ViewState, OrderProgressViewModel.OrderProgressIntent, OrderProgressViewModel.ViewState> {
    override fun invoke(
        viewState: OrderProgressViewModel.ViewState,
        intent: OrderProgressViewModel.OrderProgressIntent
    ): OrderProgressViewModel.ViewState {
        // when is used as an expression over the sealed intent class, so a new intent subtype
        // fails compilation until it is handled here.
        return when(intent) {
            is OrderProgressIntent.Data -> viewState.copy(
                isLoading = false,
                orderProgress = intent.orderProgress
            )
            // Stops loading but keeps any progress loaded before
            OrderProgressIntent.ClearIntent -> viewState.copy( isLoading = false )
        }
    }
}
