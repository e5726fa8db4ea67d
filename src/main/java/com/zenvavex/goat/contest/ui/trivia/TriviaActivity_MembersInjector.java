/*
 * Supplies the Router a TriviaActivity needs by writing it into the activity's goatRouter field.
 * injectMembers pulls a router from the held Provider each time it runs; the static injectRouter
 * sets the field from a router the caller already has.
 */
package com.zenvavex.goat.contest.ui.trivia;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaActivity_MembersInjector implements MembersInjector<TriviaActivity> {
  private final javax.inject.Provider<Router> routerProvider;

  public TriviaActivity_MembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TriviaActivity> create(javax.inject.Provider<Router> routerProvider) {
    return new TriviaActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TriviaActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(final TriviaActivity instance, final Router router) {
    instance.goatRouter = router;
  }
}
