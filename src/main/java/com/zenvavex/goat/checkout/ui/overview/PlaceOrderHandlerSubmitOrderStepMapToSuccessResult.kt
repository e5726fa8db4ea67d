/*
 * Ignores the payment method count it receives and yields OverviewState.Reset, so each successful
 * count emission resets the overview.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class PlaceOrderHandlerSubmitOrderStepMapToSuccessResult : (Int) -> OverviewState {

  companion object {

    val INSTANCE = PlaceOrderHandlerSubmitOrderStepMapToSuccessResult()
  }

  override fun invoke(it: Int): OverviewState {
    return OverviewState.Reset
  }
}
