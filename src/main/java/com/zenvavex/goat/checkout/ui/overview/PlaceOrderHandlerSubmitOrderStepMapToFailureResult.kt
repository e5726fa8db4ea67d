/*
 * Wraps any Throwable from the submit step in OverviewState.Error, keeping the original throwable;
 * the shared INSTANCE holds no state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class PlaceOrderHandlerSubmitOrderStepMapToFailureResult : (Throwable) -> OverviewState {

  companion object {

    val INSTANCE = PlaceOrderHandlerSubmitOrderStepMapToFailureResult()
  }

  override fun invoke(it: Throwable): OverviewState {
    return OverviewState.Error(it)
  }
}
