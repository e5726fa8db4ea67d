/*
 * Maps a ShowCredits event to the Unchanged overview state, so showing credits triggers no change
 * to the rendered overview.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent

internal object ShowCreditsMapper : (OverviewEvent.ShowCredits) -> OrderOverviewViewState.OverviewState {

  override fun invoke(event: OverviewEvent.ShowCredits): OrderOverviewViewState.OverviewState {
    return OrderOverviewViewState.OverviewState.Unchanged
  }
}
