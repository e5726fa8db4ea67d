/*
 * Sets the appRouter field of a TriviaController, where the other router injectors here write
 * goatRouter. injectMembers fetches the router from its Provider on every call, while the static
 * injectRouter assigns one the caller passes in.
 */
package com.zenvavex.goat.contest.ui.trivia;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaController_MembersInjector implements MembersInjector<TriviaController> {
  private final javax.inject.Provider<Router> routerProvider;

  public TriviaController_MembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TriviaController> create(javax.inject.Provider<Router> routerProvider) {
    return new TriviaController_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TriviaController instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(final TriviaController instance, final Router router) {
    instance.appRouter = router;
  }
}
