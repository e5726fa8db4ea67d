/*
 * Sets the goatRouter field of an existing EnterContestController from a stored router provider;
 * injectMembers fetches a router on each call and delegates the assignment to the static
 * injectRouter.
 */
package com.zenvavex.goat.contest.ui.enter;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class EnterControllerMembersInjector implements MembersInjector<EnterContestController> {
  private final javax.inject.Provider<Router> goatRouterProvider;

  public EnterControllerMembersInjector(javax.inject.Provider<Router> goatRouterProvider) {
    this.goatRouterProvider = goatRouterProvider;
  }

  public static MembersInjector<EnterContestController> create(javax.inject.Provider<Router> goatRouterProvider) {
    return new EnterControllerMembersInjector(goatRouterProvider);
  }

  @Override
  public void injectMembers(EnterContestController instance) {
    injectRouter(instance, goatRouterProvider.get());
  }

  /**
   * Writes the field directly, so it can also set a router that did not come from the provider.
   */
  public static void injectRouter(EnterContestController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
