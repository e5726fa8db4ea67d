/*
 * Supplies the order presenter as its contract type. get() asks the wrapped provider for an
 * OrderFragmentPresenter, passes it through the module's bindPresenter, and throws
 * NullPointerException if the result is null.
 */
package com.zenvavex.goat.order.order.fragment;

import com.zenvavex.goat.order.order.fragment.presenter.OrderFragmentPresenter;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPresenterFactory implements Factory<OrderPresenterContract> {
    private final OrderFragmentModule module;
    private final javax.inject.Provider<OrderFragmentPresenter> presenterProvider;

    public OrderPresenterFactory(OrderFragmentModule orderFragmentModule, javax.inject.Provider<OrderFragmentPresenter> provider) {
        this.module = orderFragmentModule;
        this.presenterProvider = provider;
    }

    public static OrderPresenterFactory create(OrderFragmentModule orderFragmentModule, javax.inject.Provider<OrderFragmentPresenter> provider) {
        return new OrderPresenterFactory(orderFragmentModule, provider);
    }

    /**
     * The module returns the same presenter it receives, so the result is that presenter seen
     * through its interface.
     */
    public static OrderPresenterContract providePresenter(OrderFragmentModule orderFragmentModule, OrderFragmentPresenter orderPresenter) {
        return Preconditions.checkNotNullFromProvides(orderFragmentModule.bindPresenter(orderPresenter));
    }

    @Override
    public OrderPresenterContract get() {
        // Fetches a presenter on every call; the component wraps this factory in DoubleCheck so
        // that happens once.
        return providePresenter(this.module, this.presenterProvider.get());
    }
}
