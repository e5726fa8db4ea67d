/*
 * Assigns four dependencies to an OfferMessageFragment's fields, taking each from a Provider. The
 * static inject methods each write one field and can be called on their own. injectMembers calls
 * them in a fixed order: feature flag manager, router, tracker, then presenter. Every
 * injectMembers call asks each provider again through get(), so the providers decide whether
 * instances are fresh or shared.
 */
package com.zenvavex.goat.offers.message.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class OfferMessageFragment_MembersInjector implements MembersInjector<OfferMessageFragment> {
  public static void injectFeatureFlagManager(OfferMessageFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectHelper(OfferMessageFragment instance, IntentRouter helper) {
    // The IntentRouter is stored in the fragment field named intentFactory.
    instance.intentFactory = helper;
  }

  public static void injectBaseLibrary(OfferMessageFragment instance, AnalyticsTracker analyticsTracker) {
    // The AnalyticsTracker is stored in the fragment field named priceSubmitter.
    instance.priceSubmitter = analyticsTracker;
  }

  public static void injectPresenter(OfferMessageFragment instance, OfferMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Providers are held rather than values, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final Provider<IntentRouter> helperProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<OfferMessagePresenter> presenterProvider;

  public OfferMessageFragment_MembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<IntentRouter> helperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<OfferMessagePresenter> presenterProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.helperProvider = helperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OfferMessageFragment instance) {
    // Each get() runs at injection time, so an error in building one dependency stops the fields
    // after it from being set.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectHelper(instance, helperProvider.get());
    injectBaseLibrary(instance, analyticsTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
