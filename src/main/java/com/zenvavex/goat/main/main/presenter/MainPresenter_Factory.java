/*
 * Dagger factory for MainPresenterImpl that holds one Provider for each constructor dependency. On
 * each get call it asks every provider for a value and builds a new presenter from them. create
 * and newInstance are static entry points: the first builds the factory from providers, the second
 * builds a presenter directly from values already in hand.
 */
package com.zenvavex.goat.main.main.presenter;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.main.main.view.MainView2;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so any reuse of the result is left to whoever holds this factory.
 */
public final class MainPresenter_Factory implements Factory<MainPresenterImpl> {
  private final Provider<MainView2> viewProvider;

  private final Provider<AuthPrefs> userPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  /**
   * Supplies the TabSelector that the presenter stores as lookupService.
   */
  private final Provider<TabSelector> lookupProvider;

  private final Provider<FeatureFlagManager> featureFlagsProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  public MainPresenter_Factory(
      Provider<MainView2> viewProvider,
      Provider<AuthPrefs> userPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<TabSelector> lookupProvider,
      Provider<FeatureFlagManager> featureFlagsProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserCache> userCacheProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.lookupProvider = lookupProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userRepoProvider = userRepoProvider;
    this.userCacheProvider = userCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards its arguments to the constructor, in the same order.
   */
  public static MainPresenter_Factory create(
      Provider<MainView2> viewProvider,
      Provider<AuthPrefs> userPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<TabSelector> lookupProvider,
      Provider<FeatureFlagManager> featureFlagsProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserCache> userCacheProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    return new MainPresenter_Factory(
        viewProvider,
        userPrefsProvider,
        appPrefsProvider,
        lookupProvider,
        featureFlagsProvider,
        userRepoProvider,
        userCacheProvider,
        analyticsProvider);
  }

  /**
   * Bypasses the providers and passes each value straight to the constructor.
   */
  public static MainPresenterImpl newInstance(
      MainView2 view,
      AuthPrefs userPrefs,
      AppPrefs appPrefs,
      TabSelector lookupService,
      FeatureFlagManager featureFlags,
      UserRepository userRepo,
      UserCache userCache,
      AnalyticsListener analytics) {
    return new MainPresenterImpl(
        view,
        userPrefs,
        appPrefs,
        lookupService,
        featureFlags,
        userRepo,
        userCache,
        analytics);
  }

  @Override
  public MainPresenterImpl get() {
    // Each call pulls a value from every provider, in constructor order, and returns a new
    // presenter even when the providers return shared instances; two get calls therefore give two
    // distinct presenters.
    return newInstance(
        viewProvider.get(),
        userPrefsProvider.get(),
        appPrefsProvider.get(),
        lookupProvider.get(),
        featureFlagsProvider.get(),
        userRepoProvider.get(),
        userCacheProvider.get(),
        analyticsProvider.get());
  }
}
