/*
 * Sets the router field on an InactiveListingsController. The static method is used directly by
 * DaggerInactiveListingComponent; injectMembers instead pulls one Router from its provider for
 * each call.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui;

import javax.inject.Provider;

import com.zenvavex.goat.Router;

public final class InactiveListingFragmentMembersInjector implements dagger.MembersInjector<InactiveListingsController> {
   public static void injectRouter(InactiveListingsController controller, Router router) {
      controller.goatRouter = router;
   }

  private final Provider<Router> routerProvider;

  public InactiveListingFragmentMembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InactiveListingsController instance) {
    injectRouter(instance, routerProvider.get());
  }
}
