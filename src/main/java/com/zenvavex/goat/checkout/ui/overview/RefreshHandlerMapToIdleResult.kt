/*
 * Discards the refreshed CheckoutOrder and returns OverviewState.Idle, since RefreshHandler's
 * preceding render step has already passed the order to the view.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class RefreshHandlerMapToIdleResult : (CheckoutOrder) -> OverviewState {

  companion object {

    val INSTANCE = RefreshHandlerMapToIdleResult()
  }

  override fun invoke(it: CheckoutOrder): OverviewState {
    return OverviewState.Idle
  }
}
