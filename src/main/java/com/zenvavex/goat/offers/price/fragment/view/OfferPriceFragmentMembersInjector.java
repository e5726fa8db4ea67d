/*
 * Assigns the router, presenter, analytics tracker and feature flag manager of an existing
 * OfferPriceFragment. Each static inject method writes one fragment field directly, so those
 * fields must be accessible from this package. injectMembers pulls one value from each provider
 * per call and applies the four in a fixed order.
 */
package com.zenvavex.goat.offers.price.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class OfferPriceFragmentMembersInjector implements MembersInjector<OfferPriceFragment> {
  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment.router}.
   */
  public static void injectRouter(OfferPriceFragment fragment, Router router) {
    fragment.router = router;
  }

  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment.presenter}.
   */
  public static void injectPresenter(OfferPriceFragment fragment, PriceFragmentPresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * The tracker is stored in the fragment's paymentHelper field.
   */
  public static void injectTracker(OfferPriceFragment instance, AnalyticsTracker tracker) {
    instance.paymentHelper = tracker;
  }

  public static void injectFeatureFlagManager(OfferPriceFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  private final Provider<Router> routerProvider;
  /**
   * Typed to the PriceFragmentPresenter interface, so the fragment holds the presenter only
   * through that type.
   */
  private final Provider<PriceFragmentPresenter> presenterProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OfferPriceFragmentMembersInjector(Provider<Router> routerProvider, Provider<PriceFragmentPresenter> presenterProvider, Provider<AnalyticsTracker> trackerProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(OfferPriceFragment instance) {
    injectRouter(instance, routerProvider.get());
    // Calling injectMembers again replaces the presenter with whatever presenterProvider returns
    // next, which may be a different instance.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }
}
