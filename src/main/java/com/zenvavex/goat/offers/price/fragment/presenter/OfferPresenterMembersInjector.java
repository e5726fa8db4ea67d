/*
 * Fills the four field-injected dependencies of PriceFragmentPresenterImpl. Each static inject
 * method assigns exactly one field. OfferPresenterFactory calls these helpers right after
 * constructing a presenter, and injectMembers calls them with values from its own providers for an
 * instance that already exists. Each injectMembers call fetches a fresh value from every provider
 * and overwrites whatever the fields held.
 */
package com.zenvavex.goat.offers.price.fragment.presenter;

import javax.inject.Provider;

import android.content.res.Resources;

import com.zenvavex.goat.offers.price.fragment.interactor.GetSizeConversionInteractor;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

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
    // Writes the presenter's userPrefs field.
    instance.userPrefs = sharedPrefs;
  }

  /**
   * Injects the value to {@code com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl.offerInteractor}.
   */
  public static void injectOfferInteractor(PriceFragmentPresenterImpl instance,
      GetSizeConversionInteractor offerInteractor) {
    // Writes the presenter's field named interactor.
    instance.interactor = offerInteractor;
  }

  public static void injectFeatureFlagManager(PriceFragmentPresenterImpl instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Held so injectMembers can fetch new values on each call. The static helpers do not use these
   * fields.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<AuthPrefs> sharedPrefsProvider;
  private final Provider<GetSizeConversionInteractor> offerInteractorProvider;
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OfferPresenterMembersInjector(Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider, Provider<GetSizeConversionInteractor> offerInteractorProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.offerInteractorProvider = offerInteractorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(PriceFragmentPresenterImpl instance) {
    // The calls run in order, so an exception from a provider's get() stops the sequence and
    // leaves later fields untouched.
    injectResources(instance, resourcesProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectOfferInteractor(instance, offerInteractorProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }
}
