/*
 * Maps any throwable to an Error overview state that keeps the throwable itself.
 */
package com.zenvavex.goat.checkout.ui.overview

internal object CheckoutErrorMapper : (Throwable) -> OrderOverviewViewState.OverviewState {

  override fun invoke(throwable: Throwable): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Error(throwable)
  }
}
