/*
 * Ignores the order it receives and returns the Unchanged overview state whatever the order holds.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal object OrderUnchangedMapper : (CheckoutOrder) -> OrderOverviewViewState.OverviewState {

  override fun invoke(order: CheckoutOrder): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Unchanged
  }
}
