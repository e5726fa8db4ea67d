package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.Update

/**
 * Passes the throwable through so the Error state keeps its cause.
 */
final class PlaceOrderHandlerSubmitOrderStepMapToFailureResult : (Throwable) -> Update {

  companion object {

    val INSTANCE = PlaceOrderHandlerSubmitOrderStepMapToFailureResult()
  }

  override fun invoke(it: Throwable): Update {
    return Update.Error(it)
  }
}
