/*
 * Turns each SelectPaymentPlan event into OverviewState.Idle without reading it; having no fields,
 * the single INSTANCE can be reused for every subscription.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class MapRetryToIdle : (OverviewEvent.SelectPaymentPlan) -> OverviewState {

  companion object {

    val INSTANCE = MapRetryToIdle()
  }

  override fun invoke(it: OverviewEvent.SelectPaymentPlan): OverviewState {
    return OverviewState.Idle
  }
}
