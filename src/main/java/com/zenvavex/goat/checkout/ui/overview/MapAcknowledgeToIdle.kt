/*
 * Maps each DismissDialog event to OverviewState.Idle without reading the event; the class has no
 * fields, so the shared INSTANCE can be reused everywhere.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class MapAcknowledgeToIdle : (OverviewEvent.DismissDialog) -> OverviewState {

  companion object {

    val INSTANCE = MapAcknowledgeToIdle()
  }

  override fun invoke(it: OverviewEvent.DismissDialog): OverviewState {
    return OverviewState.Idle
  }
}
