/*
 * Creates a new OrderFragmentPresenter on every get(), resolving each of its ten providers at that
 * moment and passing the results in constructor order. Sharing between presenters depends on the
 * providers: the component passes a cached view provider and adapters that call into the app
 * components each time. The factory stores providers only and does no null checks, so a null
 * provider fails when get() first uses it.
 */
package com.zenvavex.goat.order.order.fragment.presenter;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.order.model.OrderRepository2;
import com.zenvavex.goat.order.order.fragment.view.OrderFragmentView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

public final class OrderFragmentPresenterFactory implements Factory<OrderFragmentPresenter> {
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;
    private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;
    private final javax.inject.Provider<AnalyticsTracker> libsProvider;
    private final javax.inject.Provider<OrderRepository2> orderRepositoryProvider;
    private final javax.inject.Provider<AuthPrefs> sharedPrefsProvider;
    private final javax.inject.Provider<SizeConversionRepository> sizeConversionRepositoryProvider;
    /**
     * Carries the name string that becomes the presenter's displayName.
     */
    private final javax.inject.Provider<String> stringProvider;
    private final javax.inject.Provider<UserCache> userCacheProvider;
    private final javax.inject.Provider<OrderFragmentView> viewProvider;
    /**
     * Supplies the AnalyticsListener, the presenter's last argument.
     */
    private final javax.inject.Provider<AnalyticsListener> analyticsProvider;

    /**
     * Parameters are positional, in the presenter constructor's order: view, order repository,
     * currency repository, analytics tracker, auth prefs, size conversion, user cache, name,
     * feature flags, analytics listener. Every position has a distinct type, so a swapped pair
     * fails to compile instead of miswiring.
     */
    public OrderFragmentPresenterFactory(javax.inject.Provider<OrderFragmentView> provider, javax.inject.Provider<OrderRepository2> provider2, javax.inject.Provider<CurrencyRepository> provider3, javax.inject.Provider<AnalyticsTracker> provider4, javax.inject.Provider<AuthPrefs> provider5, javax.inject.Provider<SizeConversionRepository> provider6, javax.inject.Provider<UserCache> provider7, javax.inject.Provider<String> provider8, javax.inject.Provider<FeatureFlagManager> provider9, javax.inject.Provider<AnalyticsListener> provider10) {
        this.viewProvider = provider;
        this.orderRepositoryProvider = provider2;
        this.currencyRepositoryProvider = provider3;
        this.libsProvider = provider4;
        this.sharedPrefsProvider = provider5;
        this.sizeConversionRepositoryProvider = provider6;
        this.userCacheProvider = provider7;
        this.stringProvider = provider8;
        this.featureFlagManagerProvider = provider9;
        this.analyticsProvider = provider10;
    }

    /**
     * Static creator used by the component; equivalent to calling the constructor.
     */
    public static OrderFragmentPresenterFactory create(javax.inject.Provider<OrderFragmentView> provider, javax.inject.Provider<OrderRepository2> provider2, javax.inject.Provider<CurrencyRepository> provider3, javax.inject.Provider<AnalyticsTracker> provider4, javax.inject.Provider<AuthPrefs> provider5, javax.inject.Provider<SizeConversionRepository> provider6, javax.inject.Provider<UserCache> provider7, javax.inject.Provider<String> provider8, javax.inject.Provider<FeatureFlagManager> provider9, javax.inject.Provider<AnalyticsListener> provider10) {
        return new OrderFragmentPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds a presenter from ready values, passing them to the constructor unchanged and in the
     * same order.
     */
    public static OrderFragmentPresenter newInstance(OrderFragmentView orderFragmentView, OrderRepository2 orderRepository2, CurrencyRepository currencyRepository, AnalyticsTracker analyticsTracker, AuthPrefs authPrefs, SizeConversionRepository sizeConversionRepository, UserCache userCache, String str, FeatureFlagManager featureFlagManager, AnalyticsListener analyticsListener) {
        return new OrderFragmentPresenter(orderFragmentView, orderRepository2, currencyRepository, analyticsTracker, authPrefs, sizeConversionRepository, userCache, str, featureFlagManager, analyticsListener);
    }

    @Override
    public OrderFragmentPresenter get() {
        // Fetches all ten values on every call. The component's cached contract binding calls this
        // only once per component.
        return newInstance(this.viewProvider.get(), this.orderRepositoryProvider.get(), this.currencyRepositoryProvider.get(), this.libsProvider.get(), this.sharedPrefsProvider.get(), this.sizeConversionRepositoryProvider.get(), this.userCacheProvider.get(), this.stringProvider.get(), this.featureFlagManagerProvider.get(), this.analyticsProvider.get());
    }
}
