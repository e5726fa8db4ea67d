/*
 * Maps any throwable to an Error overview state; ShowDefaultBillingHandler uses it in
 * onErrorReturn.
 */
package com.zenvavex.goat.checkout.ui.overview

internal object FetchErrorMapper : (Throwable) -> OrderOverviewViewState.OverviewState {

  override fun invoke(throwable: Throwable): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Error(throwable)
  }
}
