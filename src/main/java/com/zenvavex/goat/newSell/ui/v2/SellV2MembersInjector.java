/*
 * Sets a SellController's goatRouter field in one of two ways. The static injectRouter sets it
 * from a given Router. injectMembers sets it from a fresh call to the stored provider.
 */
package com.zenvavex.goat.newSell.ui.v2;

import javax.inject.Provider;

import com.zenvavex.goat.Router;

public final class SellV2MembersInjector implements dagger.MembersInjector<SellController> {
  public static void injectRouter(SellController instance, Router router) {
    instance.goatRouter = router;
  }

  private final Provider<Router> routerProvider;

  public SellV2MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SellController instance) {
    injectRouter(instance, routerProvider.get());
  }
}
