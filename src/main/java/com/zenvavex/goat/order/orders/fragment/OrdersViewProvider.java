/*
 * Exposes the module's stored OrdersView as a dagger Factory. Each get returns whatever the module
 * holds and throws NullPointerException if that is null. The component wraps it in DoubleCheck, so
 * the view is read once per component.
 */
package com.zenvavex.goat.order.orders.fragment;

import com.zenvavex.goat.order.orders.fragment.view.OrdersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersViewProvider implements Factory<OrdersView> {
  private final OrdersFragmentModule module;

  public OrdersViewProvider(OrdersFragmentModule module) {
    this.module = module;
  }

  public static OrdersViewProvider create(OrdersFragmentModule module) {
    return new OrdersViewProvider(module);
  }

  public static OrdersView provideView(OrdersFragmentModule module) {
    // Fails at injection time, not on first use, when the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  @Override
  public OrdersView get() {
    return provideView(module);
  }
}
