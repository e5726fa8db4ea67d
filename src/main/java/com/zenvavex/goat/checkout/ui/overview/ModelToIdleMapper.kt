/*
 * Discards the CheckoutOrder it receives and always yields the Unchanged state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

val ModelToIdleMapper: (CheckoutOrder) -> OrderOverviewViewState.OverviewState = { event: CheckoutOrder ->
    OrderOverviewViewState.OverviewState.Unchanged
}
