package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.Update

/**
 * The count is dropped; any count, including zero, yields Reset.
 */
final class PlaceOrderHandlerSubmitOrderStepMapToSuccessResult : (Int) -> Update {

  companion object {

    val INSTANCE = PlaceOrderHandlerSubmitOrderStepMapToSuccessResult()
  }

  override fun invoke(it: Int): Update {
    return Update.Reset
  }
}
