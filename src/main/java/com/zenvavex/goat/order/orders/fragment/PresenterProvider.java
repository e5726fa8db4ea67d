/*
 * Exposes an OrdersPresenterImpl as the OrdersPresenter interface by routing it through the
 * module's bindPresenter. get() asks the wrapped provider for an implementation on every call, and
 * in the orders component that provider builds a new one each time. The component therefore wraps
 * this factory in DoubleCheck to keep a single presenter. A null result from the module raises
 * NullPointerException.
 */
package com.zenvavex.goat.order.orders.fragment;

import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<OrdersPresenter> {
  private final OrdersFragmentModule module;

  private final Provider<OrdersPresenterImpl> presenterProvider;

  public PresenterProvider(OrdersFragmentModule module,
      Provider<OrdersPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PresenterProvider create(OrdersFragmentModule module,
      Provider<OrdersPresenterImpl> presenterProvider) {
    return new PresenterProvider(module, presenterProvider);
  }

  public static OrdersPresenter providePresenter(OrdersFragmentModule module,
      OrdersPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindPresenter(presenter));
  }

  @Override
  public OrdersPresenter get() {
    // Without outside caching, two get calls return two distinct presenters, because
    // presenterProvider.get() runs each time.
    return providePresenter(module, presenterProvider.get());
  }
}
