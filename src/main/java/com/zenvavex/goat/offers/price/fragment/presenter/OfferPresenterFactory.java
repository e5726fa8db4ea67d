/*
 * Builds a PriceFragmentPresenterImpl in two stages to meet Dagger's Factory contract. First, four
 * dependencies go to the presenter's constructor through newInstance. Then the other four are
 * written into its fields through the static helpers of OfferPresenterMembersInjector. Every
 * dependency is held as a Provider, and get() calls each provider once per presenter, so whether a
 * value is new or shared depends on how that provider is bound. create and the public constructor
 * both produce an equivalent factory, and newInstance alone yields a presenter whose
 * field-injected members are still unassigned.
 */
package com.zenvavex.goat.offers.price.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractor;
import com.zenvavex.goat.offers.price.fragment.interactor.GetSizeConversionInteractor;
import com.zenvavex.goat.offers.price.fragment.view.OfferPriceView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds one Provider per presenter dependency. Nothing is resolved until get() is called.
 */
public final class OfferPresenterFactory implements Factory<PriceFragmentPresenterImpl> {
  /**
   * Supplies the OfferPriceView that becomes the presenter's first constructor argument.
   */
  private final Provider<OfferPriceView> viewProvider;

  /**
   * Supplies the HistoricalDataInteractor, passed as the second constructor argument.
   */
  private final Provider<HistoricalDataInteractor> productTemplateInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CurrencyRepository> currencyRepoProvider;

  /**
   * The four providers from here down serve field injection, not the constructor.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  /**
   * Supplies the value that injectOfferInteractor writes into the presenter's interactor field.
   */
  private final Provider<GetSizeConversionInteractor> offerInteractorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OfferPresenterFactory(Provider<OfferPriceView> viewProvider,
      Provider<HistoricalDataInteractor> productTemplateInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider, Provider<CurrencyRepository> currencyRepoProvider,
      Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<GetSizeConversionInteractor> offerInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.viewProvider = viewProvider;
    this.productTemplateInteractorProvider = productTemplateInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.currencyRepoProvider = currencyRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.offerInteractorProvider = offerInteractorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PriceFragmentPresenterImpl get() {
    // The constructor arguments are resolved first. Field injection needs an existing instance, so
    // the four inject calls must follow this line.
    PriceFragmentPresenterImpl instance = newInstance(viewProvider.get(), productTemplateInteractorProvider.get(), productInteractorProvider.get(), currencyRepoProvider.get());
    // The four calls write separate fields, so their order among themselves does not matter. A
    // presenter returned by get() has all four assigned unless a provider yields null.
    OfferPresenterMembersInjector.injectResources(instance, resourcesProvider.get());
    OfferPresenterMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    OfferPresenterMembersInjector.injectOfferInteractor(instance, offerInteractorProvider.get());
    OfferPresenterMembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    return instance;
  }

  public static OfferPresenterFactory create(Provider<OfferPriceView> viewProvider,
      Provider<HistoricalDataInteractor> productTemplateInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider, Provider<CurrencyRepository> currencyRepoProvider,
      Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<GetSizeConversionInteractor> offerInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Same result as calling the constructor with these providers in the same order.
    return new OfferPresenterFactory(viewProvider, productTemplateInteractorProvider, productInteractorProvider, currencyRepoProvider, resourcesProvider, sharedPrefsProvider, offerInteractorProvider, featureFlagManagerProvider);
  }

  /**
   * Constructor injection only. A caller using this directly must set resources, userPrefs,
   * interactor and featureFlagManager itself.
   */
  public static PriceFragmentPresenterImpl newInstance(OfferPriceView view,
      HistoricalDataInteractor productTemplateInteractor, ProductInteractor productInteractor,
      CurrencyRepository currencyRepo) {
    return new PriceFragmentPresenterImpl(view, productTemplateInteractor, productInteractor, currencyRepo);
  }
}
