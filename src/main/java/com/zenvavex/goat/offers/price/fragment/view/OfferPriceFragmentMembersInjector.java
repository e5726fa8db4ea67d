package com.zenvavex.goat.offers.price.fragment.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.libs.Tracker;
import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenter;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Writes fragment fields directly. Those fields must stay visible within this package.
 */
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
    // The field is typed as the PriceFragmentPresenter interface, so any implementation of it can
    // be assigned.
    fragment.presenter = presenter;
  }

  /**
   * There is no null check. A null tracker is stored as is.
   */
  public static void injectTracker(OfferPriceFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFeatureFlagManager(OfferPriceFragment instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
