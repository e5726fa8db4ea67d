/*
 * Builds DropsPresenter objects from six providers: the coordinator, dispatchers, sheet watcher,
 * drop schedule repository, active drop fetcher and analytics listener. The constructor and create
 * only store the providers. Each get() then pulls one value from every provider and passes them to
 * newInstance in a fixed order. Whether two presenters share a dependency therefore depends
 * entirely on how each supplied provider is scoped.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.nortevan.activedrop.ActiveDropFetcher;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dropSchedule.DropScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-factory class for the {@link DropsPresenter} type.
 */
public final class DropsPresenter_Factory implements Factory<DropsPresenter> {
  /**
   * Each field is read once per get(); none of their values are cached here.
   */
  private final Provider<DropsCoordinator> coordinatorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DropsSheetStateWatcher> dropsSheetMovementWatcherProvider;

  private final Provider<DropScheduleRepository> dropScheduleFetcherProvider;

  private final Provider<ActiveDropFetcher> activeDropFetcherProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  public DropsPresenter_Factory(Provider<DropsCoordinator> coordinatorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DropsSheetStateWatcher> dropsSheetMovementWatcherProvider,
      Provider<DropScheduleRepository> dropScheduleFetcherProvider,
      Provider<ActiveDropFetcher> activeDropFetcherProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dropsSheetMovementWatcherProvider = dropsSheetMovementWatcherProvider;
    this.dropScheduleFetcherProvider = dropScheduleFetcherProvider;
    this.activeDropFetcherProvider = activeDropFetcherProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public DropsPresenter get() {
    // Calls the six providers in constructor order. An unscoped provider therefore gives each
    // presenter its own dependency, while a scoped one hands every presenter the same object.
    return newInstance(coordinatorProvider.get(), dispatchersProvider.get(), dropsSheetMovementWatcherProvider.get(), dropScheduleFetcherProvider.get(), activeDropFetcherProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Equivalent to the constructor; used by wiring code that builds the provider graph.
   */
  public static DropsPresenter_Factory create(Provider<DropsCoordinator> coordinatorProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DropsSheetStateWatcher> dropsSheetMovementWatcherProvider,
      Provider<DropScheduleRepository> dropScheduleFetcherProvider,
      Provider<ActiveDropFetcher> activeDropFetcherProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    return new DropsPresenter_Factory(coordinatorProvider, dispatchersProvider, dropsSheetMovementWatcherProvider, dropScheduleFetcherProvider, activeDropFetcherProvider, analyticsLoggerProvider);
  }

  /**
   * Lets callers that already hold the six values build a presenter without any providers.
   */
  public static DropsPresenter newInstance(DropsCoordinator coordinator,
      DispatcherProvider dispatchers, DropsSheetStateWatcher dropsSheetMovementWatcher,
      DropScheduleRepository dropScheduleFetcher, ActiveDropFetcher activeDropFetcher,
      AnalyticsListener analyticsLogger) {
    return new DropsPresenter(coordinator, dispatchers, dropsSheetMovementWatcher, dropScheduleFetcher, activeDropFetcher, analyticsLogger);
  }
}
