/*
 * Reacts to a DismissDialog event by routing OverviewAction.ShowAlert to the view it was built
 * with, and produces no state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent

final class HandleNavigationAction(private val view: CheckoutView) : (OverviewEvent.DismissDialog) -> Unit {

  override fun invoke(event: OverviewEvent.DismissDialog): Unit {
    view.routeEvent(OverviewAction.ShowAlert)
  }
}
