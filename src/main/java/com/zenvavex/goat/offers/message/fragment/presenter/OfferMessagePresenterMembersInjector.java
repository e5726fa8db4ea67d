/*
 * Assigns the six non-constructor fields of OfferMessagePresenterImpl, either one at a time
 * through the static inject methods, which the factory's get() uses, or all at once through
 * injectMembers, which resolves its own providers. The static methods write the presenter's fields
 * directly, so those fields must stay visible to this package.
 */
package com.zenvavex.goat.offers.message.fragment.presenter;

import javax.inject.Provider;

import android.content.res.Resources;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;

public final class OfferMessagePresenterMembersInjector implements dagger.MembersInjector<OfferMessagePresenterImpl> {
  /**
   * Each static inject method is a plain assignment with no null check, so passing null leaves the
   * field null, and a second call replaces the earlier value.
   */
  public static void injectResources(OfferMessagePresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectLibs(OfferMessagePresenterImpl instance, AnalyticsTracker logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(OfferMessagePresenterImpl instance, AnalyticsListener analytics) {
    instance.analytics = analytics;
  }

  public static void injectSharedPrefs(OfferMessagePresenterImpl instance, AuthPrefs sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLookupService(OfferMessagePresenterImpl instance,
      TabSelector tabLookupService) {
    instance.tabLookupService = tabLookupService;
  }

  public static void injectWantRepository(OfferMessagePresenterImpl instance,
      WantRepository wantRepository) {
    instance.wantRepository = wantRepository;
  }

  /**
   * Held only for injectMembers; the static inject methods take their values as arguments and
   * never read these.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<AnalyticsTracker> loggerProvider;
  private final Provider<AnalyticsListener> analyticsProvider;
  private final Provider<AuthPrefs> sessionManagerProvider;
  private final Provider<TabSelector> tabLookupServiceProvider;
  private final Provider<WantRepository> wantRepositoryProvider;

  public OfferMessagePresenterMembersInjector(Provider<Resources> resourcesProvider, Provider<AnalyticsTracker> loggerProvider, Provider<AnalyticsListener> analyticsProvider, Provider<AuthPrefs> sessionManagerProvider, Provider<TabSelector> tabLookupServiceProvider, Provider<WantRepository> wantRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tabLookupServiceProvider = tabLookupServiceProvider;
    this.wantRepositoryProvider = wantRepositoryProvider;
  }

  /**
   * Resolves each provider once per call, so calling it again on the same instance overwrites all
   * six fields with freshly provided values.
   */
  @Override
  public void injectMembers(OfferMessagePresenterImpl instance) {
    injectResources(instance, resourcesProvider.get());
    injectLibs(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPrefs(instance, sessionManagerProvider.get());
    injectLookupService(instance, tabLookupServiceProvider.get());
    injectWantRepository(instance, wantRepositoryProvider.get());
  }
}
