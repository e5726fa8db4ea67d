/*
 * Dagger factory that builds a TicketCountPresenter from three providers: a ticket count, a list
 * of contest earnings and a ProfileCoordinator. The providers are stored at creation. Each get
 * call reads all three and builds a new presenter. The static newInstance builds one from values
 * already in hand.
 */
package com.nortevan.blackfriday.profile.tickets;

import com.nortevan.blackfriday.ContestEarning;
import com.nortevan.blackfriday.profile.ProfileCoordinator;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TicketCountPresenter_Factory implements Factory<TicketCountPresenter> {
  private final Provider<Integer> ticketCountProvider;

  private final Provider<List<ContestEarning>> ticketEarningsProvider;

  private final Provider<ProfileCoordinator> coordinatorProvider;

  public TicketCountPresenter_Factory(Provider<Integer> ticketCountProvider,
      Provider<List<ContestEarning>> ticketEarningsProvider,
      Provider<ProfileCoordinator> coordinatorProvider) {
    this.ticketCountProvider = ticketCountProvider;
    this.ticketEarningsProvider = ticketEarningsProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TicketCountPresenter get() {
    // Reads the providers in constructor-argument order on every call. Nothing is cached here, so
    // each call returns a distinct presenter.
    return newInstance(ticketCountProvider.get(), ticketEarningsProvider.get(), coordinatorProvider.get());
  }

  public static TicketCountPresenter_Factory create(Provider<Integer> ticketCountProvider,
      Provider<List<ContestEarning>> ticketEarningsProvider,
      Provider<ProfileCoordinator> coordinatorProvider) {
    return new TicketCountPresenter_Factory(ticketCountProvider, ticketEarningsProvider, coordinatorProvider);
  }

  /**
   * Lets code that already holds the values build the presenter directly, without going through
   * the providers.
   */
  public static TicketCountPresenter newInstance(Integer ticketCount,
      List<ContestEarning> ticketEarnings, ProfileCoordinator coordinator) {
    return new TicketCountPresenter(ticketCount, ticketEarnings, coordinator);
  }
}
