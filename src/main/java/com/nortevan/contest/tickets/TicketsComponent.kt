/*
 * Builds the dependency graph for the tickets screen and exposes its presenter through model. The
 * companion create is the usual entry point: it fetches the app-wide component from AppHost and
 * passes it to the TicketsComponentHolder factory together with the two ticket counts, the closer
 * and that component's achievement tickets API.
 */
package com.nortevan.contest.tickets

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.contst.tickets.TicketCloser
import com.nortevan.contst.tickets.TicketCountPresenter2
import com.nortevan.dispatchers.DispatcherProviderHolder

internal interface TicketsComponent {
  val model: TicketCountPresenter2

    interface Factory {
      fun create(
          activeTickets: Long,
          totalTickets: Long,
          ticketsCoordinator: TicketCloser,
          androidComponent: AndroidDependencies,
          dispatchersComponent: DispatcherProviderHolder,
          goatNetworkComponent: ApiConfig,
          achievementTicketsApiComponent: AchievementTicketsApiProvider,
      ): TicketsComponent
    }

  companion object {
    fun create(activeTickets: Long, totalTickets: Long, ticketsCoordinator: TicketCloser): TicketsComponent {
      val component = AppHost.getComponent()
      // The same host object fills three parameters, so it must implement AndroidDependencies,
      // DispatcherProviderHolder and ApiConfig for this to compile.
      return TicketsComponentHolder.factory().create(activeTickets, totalTickets, ticketsCoordinator, component, component, component, component.achievementTicketsApiComponent())
    }
  }
}
