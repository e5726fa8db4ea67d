/*
 * Gives an existing TicketHistoryFragment its router: injectMembers asks the stored provider for
 * one router per call and passes it to the static injectRouter, which writes the fragment's
 * appRouter field.
 */
package com.zenvavex.goat.contest.ui.history;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class HistoryControllerMembersInjector implements MembersInjector<TicketHistoryFragment> {
  private final javax.inject.Provider<Router> routerProvider;

  public HistoryControllerMembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TicketHistoryFragment> create(javax.inject.Provider<Router> routerProvider) {
    return new HistoryControllerMembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TicketHistoryFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectRouter(TicketHistoryFragment instance, Router router) {
    instance.appRouter = router;
  }
}
