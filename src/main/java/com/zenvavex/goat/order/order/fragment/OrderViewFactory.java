/*
 * Supplies the view held by the module. Each get() returns module.getView() and throws
 * NullPointerException when the module was built with a null view.
 */
package com.zenvavex.goat.order.order.fragment;

import com.zenvavex.goat.order.order.fragment.view.OrderFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewFactory implements Factory<OrderFragmentView> {
    private final OrderFragmentModule module;

    public OrderViewFactory(OrderFragmentModule orderFragmentModule) {
        this.module = orderFragmentModule;
    }

    public static OrderViewFactory create(OrderFragmentModule orderFragmentModule) {
        return new OrderViewFactory(orderFragmentModule);
    }

    /**
     * No caching here; the component wraps this factory in DoubleCheck.
     */
    public static OrderFragmentView provideView(OrderFragmentModule orderFragmentModule) {
        return Preconditions.checkNotNullFromProvides(orderFragmentModule.getView());
    }

    @Override
    public OrderFragmentView get() {
        return provideView(this.module);
    }
}
