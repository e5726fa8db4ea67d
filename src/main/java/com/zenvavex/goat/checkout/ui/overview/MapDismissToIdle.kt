/*
 * Maps each RetryLoad event to OverviewState.Idle regardless of its contents; having no fields,
 * the single INSTANCE can be shared by any stream.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class MapDismissToIdle : (OverviewEvent.RetryLoad) -> OverviewState {

  companion object {

    val INSTANCE = MapDismissToIdle()
  }

  override fun invoke(it: OverviewEvent.RetryLoad): OverviewState {
    return OverviewState.Idle
  }
}
