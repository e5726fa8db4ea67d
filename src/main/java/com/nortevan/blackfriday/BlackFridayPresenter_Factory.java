/*
 * Builds BlackFridayPresenter instances for Dagger from six providers held in constructor order.
 * Each get() pulls a fresh value from every provider, in the order coordinator, deep-link flag,
 * destination, dispatchers, analytics listener and app link URL. These values go to newInstance,
 * which calls the presenter constructor. create wraps the constructor, and newInstance can also be
 * called directly with values already in hand.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlackFridayPresenter_Factory implements Factory<BlackFridayPresenter> {
    private final Provider<BlackFridayCoordinator> coordinatorProvider;
    /**
     * Supplies a boxed Boolean that get() unboxes for newInstance, so a null from this provider
     * throws NullPointerException.
     */
    private final Provider<Boolean> isFromDeepLinkProvider;
    private final Provider<BlackFridayDestination> destinationProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;
    private final Provider<AnalyticsListener> analyticsLoggerProvider;
    private final Provider<String> appLinkUrlProvider;

    public BlackFridayPresenter_Factory(Provider<BlackFridayCoordinator> coordinatorProvider,
            Provider<Boolean> isFromDeepLinkProvider, Provider<BlackFridayDestination> destinationProvider,
            Provider<DispatcherProvider> dispatchersProvider, Provider<AnalyticsListener> analyticsLoggerProvider,
            Provider<String> appLinkUrlProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.isFromDeepLinkProvider = isFromDeepLinkProvider;
        this.destinationProvider = destinationProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.appLinkUrlProvider = appLinkUrlProvider;
    }

    /**
     * Static equivalent of the constructor; the factory keeps no state beyond the six providers.
     */
    public static BlackFridayPresenter_Factory create(Provider<BlackFridayCoordinator> coordinatorProvider,
            Provider<Boolean> isFromDeepLinkProvider, Provider<BlackFridayDestination> destinationProvider,
            Provider<DispatcherProvider> dispatchersProvider, Provider<AnalyticsListener> analyticsLoggerProvider,
            Provider<String> appLinkUrlProvider) {
        return new BlackFridayPresenter_Factory(coordinatorProvider, isFromDeepLinkProvider,
                destinationProvider, dispatchersProvider, analyticsLoggerProvider, appLinkUrlProvider);
    }

    public static BlackFridayPresenter newInstance(BlackFridayCoordinator coordinator,
            boolean isFromDeepLink, BlackFridayDestination destination,
            DispatcherProvider dispatchers, AnalyticsListener analyticsLogger, String appLinkUrl) {
        return new BlackFridayPresenter(coordinator, isFromDeepLink, destination, dispatchers, analyticsLogger, appLinkUrl);
    }

    @Override
    public BlackFridayPresenter get() {
        // Every provider is called once per get(), so whether presenters share a dependency
        // depends on what each provider returns.
        return newInstance(coordinatorProvider.get(), isFromDeepLinkProvider.get(),
                destinationProvider.get(), dispatchersProvider.get(), analyticsLoggerProvider.get(),
                appLinkUrlProvider.get());
    }
}
