/*
 * Maps an OpenHelp event to the Unchanged overview state, so opening help leaves the rendered
 * overview as it is.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent

internal object OpenHelpMapper : (OverviewEvent.OpenHelp) -> OrderOverviewViewState.OverviewState {

  override fun invoke(event: OverviewEvent.OpenHelp): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Unchanged
  }
}
