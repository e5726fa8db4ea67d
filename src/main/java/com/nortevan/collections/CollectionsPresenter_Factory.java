/*
 * Supplies CollectionsPresenter instances from seven providers. get resolves each provider and
 * hands the values to newInstance, which calls the presenter constructor with them in the same
 * order. create only stores the providers, so no dependency is resolved until get is called.
 */
package com.nortevan.collections;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsPresenter_Factory implements Factory<CollectionsPresenter> {
  private final Provider<CollectionsContext> contextProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * A boxed Boolean provider whose value is unboxed into newInstance's primitive parameter, so a
   * null from it throws a NullPointerException inside get.
   */
  private final Provider<Boolean> isDarkModeEnabledProvider;

  private final Provider<CollectionsCoordinator> coordinatorProvider;

  public CollectionsPresenter_Factory(Provider<CollectionsContext> contextProvider,
      Provider<UserCache> userCacheProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<Boolean> isDarkModeEnabledProvider, Provider<CollectionsCoordinator> coordinatorProvider) {
    this.contextProvider = contextProvider;
    this.userCacheProvider = userCacheProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.isDarkModeEnabledProvider = isDarkModeEnabledProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CollectionsPresenter get() {
    // Every call re-resolves all seven providers and builds a fresh presenter; the providers
    // decide whether the dependencies inside it are shared.
    return newInstance(contextProvider.get(), userCacheProvider.get(), featureFlagManagerProvider.get(), analyticsLoggerProvider.get(), dispatchersProvider.get(), isDarkModeEnabledProvider.get(), coordinatorProvider.get());
  }

  public static CollectionsPresenter_Factory create(Provider<CollectionsContext> contextProvider,
      Provider<UserCache> userCacheProvider, Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<Boolean> isDarkModeEnabledProvider, Provider<CollectionsCoordinator> coordinatorProvider) {
    return new CollectionsPresenter_Factory(contextProvider, userCacheProvider, featureFlagManagerProvider, analyticsLoggerProvider, dispatchersProvider, isDarkModeEnabledProvider, coordinatorProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold the values.
   */
  public static CollectionsPresenter newInstance(CollectionsContext context, UserCache userCache,
      FeatureFlagManager featureFlagManager, AnalyticsListener analyticsLogger,
      DispatcherProvider dispatchers, boolean isDarkModeEnabled, CollectionsCoordinator coordinator) {
    return new CollectionsPresenter(context, userCache, featureFlagManager, analyticsLogger, dispatchers, isDarkModeEnabled, coordinator);
  }
}
