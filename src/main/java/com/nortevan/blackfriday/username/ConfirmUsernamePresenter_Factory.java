/*
 * Builds ConfirmUsernamePresenter objects from five providers. The factory only stores the
 * providers when it is created. Each get call pulls one value from every provider, in a fixed
 * order, and passes them to newInstance, which constructs a new presenter. Nothing is cached here,
 * so every get call yields a distinct presenter whose dependencies are resolved at that moment.
 * The static create and newInstance methods let callers build the factory, or a presenter, without
 * going through get.
 */
package com.nortevan.blackfriday.username;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.user.interactor.UserUpdateInteractor;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmUsernamePresenter_Factory implements Factory<ConfirmUsernamePresenter> {
  /**
   * The providers are queried only inside get, so creating the factory resolves none of the five
   * dependencies.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<ConfirmUsernameCoordinator> coordinatorProvider;

  private final Provider<UserUpdateInteractor> updateUserInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  public ConfirmUsernamePresenter_Factory(Provider<UserCache> userCacheProvider,
      Provider<ConfirmUsernameCoordinator> coordinatorProvider,
      Provider<UserUpdateInteractor> updateUserInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static ConfirmUsernamePresenter_Factory create(Provider<UserCache> userCacheProvider,
      Provider<ConfirmUsernameCoordinator> coordinatorProvider,
      Provider<UserUpdateInteractor> updateUserInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
    // Has the same effect as the constructor; it exists as a static entry point, and the provider
    // order must stay cache, coordinator, update interactor, dispatchers, analytics.
    return new ConfirmUsernamePresenter_Factory(userCacheProvider, coordinatorProvider, updateUserInteractorProvider, dispatchersProvider, analyticsLoggerProvider);
  }

  public static ConfirmUsernamePresenter newInstance(UserCache userCache,
      ConfirmUsernameCoordinator coordinator, UserUpdateInteractor updateUserInteractor,
      DispatcherProvider dispatchers, AnalyticsListener analyticsLogger) {
    // The argument order must match ConfirmUsernamePresenter's constructor, because every argument
    // has a different type and a mismatch would not compile.
    return new ConfirmUsernamePresenter(userCache, coordinator, updateUserInteractor, dispatchers, analyticsLogger);
  }

  @Override
  public ConfirmUsernamePresenter get() {
    // Calls each provider exactly once per get, in field order, and then builds a new presenter
    // from the results.
    return newInstance(userCacheProvider.get(), coordinatorProvider.get(), updateUserInteractorProvider.get(), dispatchersProvider.get(), analyticsLoggerProvider.get());
  }
}
