/*
 * Fills OrdersFragment's four injected fields for Dagger. injectMembers takes one instance from
 * each provider and hands it to a static setter, which writes the package-private field directly.
 * The static setters can also be called alone to set a single field, for example in a test.
 */
package com.zenvavex.goat.order.orders.fragment.view;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragmentMembersInjector implements MembersInjector<OrdersFragment> {

    /**
     * The providers are kept for the life of the injector; each injectMembers call runs get()
     * again, so the provider's scope decides whether fragments share instances.
     */
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<Router> routerProvider;
    private final Provider<OrdersPresenter> presenterProvider;
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public OrdersFragmentMembersInjector(final Provider<InputMethodManager> inputMethodManagerProvider,
                                         final Provider<Router> routerProvider,
                                         final Provider<OrdersPresenter> presenterProvider,
                                         final Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    @Override
    public void injectMembers(final OrdersFragment instance) {
            // The four assignments are independent of each other, and each one overwrites whatever
            // the field held before.
            injectInputMethodManager(instance, this.inputMethodManagerProvider.get());
            injectRouter(instance, this.routerProvider.get());
            injectPresenter(instance, this.presenterProvider.get());
            injectFeatureFlagManager(instance, this.featureFlagManagerProvider.get());
        }

    public static void injectInputMethodManager(final OrdersFragment instance, final InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectRouter(final OrdersFragment instance, final Router router) {
        instance.router = router;
    }

    public static void injectPresenter(final OrdersFragment instance, final OrdersPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFeatureFlagManager(final OrdersFragment instance, final FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }


}
