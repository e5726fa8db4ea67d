/*
 * Provides a Router by handing the IntentRouter from its provider to the held RouterModule's
 * provideRouter, and turns a null router into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<Router> {
  /**
   * This is a module instance, not a provider. The same module serves every get, while appProvider
   * is asked again each time.
   */
  private final RouterModule routerModule;

  private final Provider<IntentRouter> appProvider;

  public RouterFactory(RouterModule routerModule, Provider<IntentRouter> appProvider) {
    this.routerModule = routerModule;
    this.appProvider = appProvider;
  }

  public static RouterFactory create(RouterModule routerModule,
      Provider<IntentRouter> appProvider) {
    return new RouterFactory(routerModule, appProvider);
  }

  public static Router provideRouter(RouterModule instance, IntentRouter app) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(app));
  }

  @Override
  public Router get() {
    return provideRouter(routerModule, appProvider.get());
  }
}
