/*
 * Responds to a SelectPickup event by routing OverviewAction.Back to the view; it produces no
 * state and ignores the event's contents.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent

final class ShowDialogAction(private val view: CheckoutView) : (OverviewEvent.SelectPickup) -> Unit {

  override fun invoke(event: OverviewEvent.SelectPickup) {
    view.routeEvent(OverviewAction.Back)
  }
}
