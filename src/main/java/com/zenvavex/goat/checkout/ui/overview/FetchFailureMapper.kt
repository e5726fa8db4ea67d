/*
 * Converts any throwable into an Error overview state wrapping it, with no filtering by type.
 */
package com.zenvavex.goat.checkout.ui.overview

internal object FetchFailureMapper : (Throwable) -> OrderOverviewViewState.OverviewState {

  override fun invoke(throwable: Throwable): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Error(throwable)
  }
}
