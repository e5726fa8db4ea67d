package com.zenvavex.goat.offers.price.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.offers.price.fragment.interactor.GetSizeConversionInteractor;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Writes presenter fields directly rather than through setters. The fields must stay visible
 * within this package, or these assignments stop compiling.
 */
public final class OfferPresenterMembersInjector implements MembersInjector<PriceFragmentPresenterImpl> {
  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl.resources}.
   */
  public static void injectResources(PriceFragmentPresenterImpl instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl.sharedPrefs}.
   */
  public static void injectSharedPrefs(PriceFragmentPresenterImpl instance, AuthPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl.offerInteractor}.
   */
  public static void injectOfferInteractor(PriceFragmentPresenterImpl instance,
      GetSizeConversionInteractor offerInteractor) {
    instance.offerInteractor = offerInteractor;
  }

  /**
   * There is no null check. A null argument is simply stored in the field.
   */
  public static void injectFeatureFlagManager(PriceFragmentPresenterImpl instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
