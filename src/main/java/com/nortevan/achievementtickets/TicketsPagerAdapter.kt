/*
 * Supplies one pager page per TicketCountType value, in declaration order, each backed by its own
 * Conductor router. A page gets its root controller only while its router has none, so a restored
 * router keeps its existing stack.
 */
package com.nortevan.achievementtickets

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.nortevan.achievementtickets.available.AvailableTicketsController
import com.nortevan.achievementtickets.totalearned.TotalEarnedTicketsController
import com.nortevan.flyknit3.coroutines.MviController

class TicketsPagerAdapter(private val host: TicketsOverviewController) : RouterPagerAdapter(host) {
  private val tabTypes = TicketCountType.values()

  override fun configureRouter(
    router: Router,
    position: Int
  ) {
    if (!router.hasRootController()) {
      val tab = tabTypes[position]
      val controller: MviController<*, *, *>? = when (tab) {
        // Both tab controllers get the overview controller as their host.
        TicketCountType.TOTAL_EARNED -> TotalEarnedTicketsController.Companion.create(host)
        TicketCountType.AVAILABLE -> AvailableTicketsController.Companion.create(host)
      }
      if (controller != null) {
        router.setRoot(RouterTransaction.with(controller))
      }
    }
  }

  override fun getCount(): Int {
    return tabTypes.size
  }
}
