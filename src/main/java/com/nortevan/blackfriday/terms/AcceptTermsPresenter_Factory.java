/*
 * Supplies AcceptTermsPresenter instances to Dagger from five providers: coordinator, dispatchers,
 * app preferences, terms interactor and analytics listener. get pulls one value from each provider
 * on every call and hands them to newInstance, so each call builds a new presenter. Whether the
 * dependencies themselves are shared depends on how their providers were bound. create mirrors the
 * constructor, and newInstance builds a presenter from values already resolved.
 */
package com.nortevan.blackfriday.terms;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.nortevan.blackfriday.AcceptTermsInteractor;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsPresenter_Factory implements Factory<AcceptTermsPresenter> {
  private final Provider<AcceptTermsCoordinator> coordinatorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Supplies AppPrefs despite its name; the value becomes the presenter's userPrefs argument.
   */
  private final Provider<AppPrefs> userPrefsProvider;

  private final Provider<AcceptTermsInteractor> acceptTermsInteractorProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  public AcceptTermsPresenter_Factory(Provider<AcceptTermsCoordinator> coordinatorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AppPrefs> userPrefsProvider,
      Provider<AcceptTermsInteractor> acceptTermsInteractorProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.acceptTermsInteractorProvider = acceptTermsInteractorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AcceptTermsPresenter get() {
    // Providers are read left to right in the presenter's parameter order, so a provider that
    // fails stops construction before later ones are queried.
    return newInstance(coordinatorProvider.get(), dispatchersProvider.get(), userPrefsProvider.get(), acceptTermsInteractorProvider.get(), analyticsLoggerProvider.get());
  }

  public static AcceptTermsPresenter_Factory create(
      Provider<AcceptTermsCoordinator> coordinatorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AppPrefs> userPrefsProvider,
      Provider<AcceptTermsInteractor> acceptTermsInteractorProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    return new AcceptTermsPresenter_Factory(coordinatorProvider, dispatchersProvider, userPrefsProvider, acceptTermsInteractorProvider, analyticsLoggerProvider);
  }

  public static AcceptTermsPresenter newInstance(AcceptTermsCoordinator coordinator,
      DispatcherProvider dispatchers, AppPrefs userPrefs,
      AcceptTermsInteractor acceptTermsInteractor, AnalyticsListener analyticsLogger) {
    // Nothing is cached, so a new presenter is created on each call.
    return new AcceptTermsPresenter(coordinator, dispatchers, userPrefs, acceptTermsInteractor, analyticsLogger);
  }
}
