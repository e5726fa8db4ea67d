/*
 * Writes a Router into the goatRouter field of an OrderSuccessController2. injectMembers takes a
 * router from the held Provider on every call, while the static injectRouter skips the Provider
 * and is what the order-success component calls with the router it already has.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class OrderSuccessFragment_MembersInjector implements MembersInjector<OrderSuccessController2> {
  private final javax.inject.Provider<Router> routerProvider;

  public OrderSuccessFragment_MembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderSuccessController2> create(javax.inject.Provider<Router> routerProvider) {
    return new OrderSuccessFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OrderSuccessController2 instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(final OrderSuccessController2 instance, final Router router) {
    instance.goatRouter = router;
  }
}
