/*
 * Ignores the token pair it receives and returns the Reset overview state.
 */
package com.zenvavex.goat.checkout.ui.overview

internal object ResetMapper : (Pair<String, String>) -> OrderOverviewViewState.OverviewState {

  override fun invoke(token: Pair<String, String>): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Reset
  }
}
