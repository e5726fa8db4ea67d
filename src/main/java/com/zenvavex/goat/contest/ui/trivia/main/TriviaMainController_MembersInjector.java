/*
 * Injects the Router a TriviaMainController uses into its goatRouter field. injectMembers draws
 * the router from the held Provider each time it is invoked, and the static injectRouter assigns a
 * router supplied directly by its caller.
 */
package com.zenvavex.goat.contest.ui.trivia.main;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaMainController_MembersInjector implements MembersInjector<TriviaMainController> {
  private final javax.inject.Provider<Router> routerProvider;

  public TriviaMainController_MembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TriviaMainController> create(javax.inject.Provider<Router> routerProvider) {
    return new TriviaMainController_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TriviaMainController instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(final TriviaMainController instance, final Router router) {
    instance.goatRouter = router;
  }
}
