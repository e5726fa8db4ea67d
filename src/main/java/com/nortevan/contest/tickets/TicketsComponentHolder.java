/*
 * Assembles the tickets graph without code generation. factory() hands out a Factory, and its
 * create checks the object arguments for null, then stores them with the two ticket counts in a
 * TicketsComponentImpl. That impl caches nothing. Each getModel call builds a new
 * AchievementTicketsComponent3 from the stored api provider, dispatchers and network config, takes
 * its service, and passes it to a new presenter along with the counts and the closer.
 */
package com.nortevan.contest.tickets;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.achievementtickets.AchievementTicketsComponent3;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.contst.tickets.TicketCloser;
import com.nortevan.contst.tickets.TicketCountPresenter2;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's generated component for {@link TicketsComponent}: the
 * factory binds the ticket counts and the closer, and the presenter gets the achievement-tickets
 * service of the shared AchievementTicketsComponent3 built from the api, dispatcher and network
 * dependencies.
 */
final class TicketsComponentHolder {
  /**
   * Private so the holder is used only through factory().
   */
  private TicketsComponentHolder() {
  }

  /**
   * Each call returns a new Factory; it holds no state, so any instance works the same.
   */
  static TicketsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TicketsComponent.Factory {
    @Override
    public TicketsComponent create(long activeTickets, long totalTickets,
        TicketCloser ticketsCoordinator, AndroidDependencies androidComponent,
        DispatcherProviderHolder dispatchersComponent, ApiConfig goatNetworkComponent,
        AchievementTicketsApiProvider achievementTicketsApiComponent) {
      // These checks run in create, so a null dependency throws NullPointerException here rather
      // than later in getModel; the long counts are primitives and cannot be null.
      Preconditions.checkNotNull(ticketsCoordinator);
      Preconditions.checkNotNull(androidComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(achievementTicketsApiComponent);
      return new TicketsComponentImpl(activeTickets, totalTickets, ticketsCoordinator,
          dispatchersComponent, goatNetworkComponent, achievementTicketsApiComponent);
    }
  }

  private static final class TicketsComponentImpl implements TicketsComponent {
    /**
     * Stored as given, with no range check, and passed to every presenter this component builds.
     */
    private final long activeTickets;

    private final long totalTickets;

    private final TicketCloser ticketsCoordinator;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ApiConfig goatNetworkComponent;

    private final AchievementTicketsApiProvider achievementTicketsApiComponent;

    private TicketsComponentImpl(long activeTickets, long totalTickets,
        TicketCloser ticketsCoordinator, DispatcherProviderHolder dispatchersComponent,
        ApiConfig goatNetworkComponent,
        AchievementTicketsApiProvider achievementTicketsApiComponent) {
      this.activeTickets = activeTickets;
      this.totalTickets = totalTickets;
      this.ticketsCoordinator = ticketsCoordinator;
      this.dispatchersComponent = dispatchersComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.achievementTicketsApiComponent = achievementTicketsApiComponent;
    }

    /**
     * A new presenter on every call, as an unscoped binding.
     */
    @Override
    public TicketCountPresenter2 getModel() {
      // A new AchievementTicketsComponent3 is created on each call, so nothing it holds is carried
      // from one presenter to the next.
      return new TicketCountPresenter2(activeTickets, totalTickets, ticketsCoordinator,
          AchievementTicketsComponent3.Factory.create(achievementTicketsApiComponent,
              dispatchersComponent, goatNetworkComponent).getService());
    }
  }
}
