/*
 * Supplies the order progress title, which is the order number read from OrderProgressArgs. It is
 * reachable through get() on an instance or through the static provideTitle, which the component
 * calls directly.
 */
package com.zenvavex.goat.order.orderProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProgressTitleProvider implements Factory<String> {
  private final OrderProgressArgs module;

  public OrderProgressTitleProvider(OrderProgressArgs module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTitle(module);
  }

  public static String provideTitle(OrderProgressArgs module) {
    // A null order number throws NullPointerException here instead of reaching the interactor.
    return Preconditions.checkNotNullFromProvides(module.getOrderNumber());
  }
}
