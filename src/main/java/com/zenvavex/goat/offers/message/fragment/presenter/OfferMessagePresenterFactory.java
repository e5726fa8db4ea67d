/*
 * Builds an OfferMessagePresenterImpl for dependency injection from ten providers. get() passes
 * four dependencies to the constructor through newPresenter, then fills the other six fields
 * through OfferMessagePresenterMembersInjector's static methods, so those six fields are unset
 * while the constructor runs. Each get() call asks every provider once and returns a new
 * presenter, and the factory keeps no instance between calls.
 */
package com.zenvavex.goat.offers.message.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.offers.message.fragment.view.OfferMessageView;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferMessagePresenterFactory implements Factory<OfferMessagePresenterImpl> {
  /**
   * The providers from here through currencyRepositoryProvider supply the constructor arguments,
   * in the constructor's parameter order.
   */
  private final Provider<OfferMessageView> viewProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * The providers from here on supply fields that get() assigns after construction, in declaration
   * order.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsTracker> libsProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<TabSelector> lookupServiceProvider;

  private final Provider<WantRepository> wantRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so a failing provider shows
   * up on get() and not here.
   */
  public OfferMessagePresenterFactory(Provider<OfferMessageView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsTracker> libsProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<AuthPrefs> sharedPrefsProvider, Provider<TabSelector> lookupServiceProvider,
      Provider<WantRepository> wantRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.libsProvider = libsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.lookupServiceProvider = lookupServiceProvider;
    this.wantRepositoryProvider = wantRepositoryProvider;
  }

  @Override
  public OfferMessagePresenterImpl get() {
    // Constructor dependencies are resolved first because the presenter must exist before any of
    // its fields can be assigned.
    OfferMessagePresenterImpl instance = newPresenter(viewProvider.get(), productInteractorProvider.get(), featureFlagManagerProvider.get(), currencyRepositoryProvider.get());
    // Each line resolves one provider and writes one field, in the same order as
    // OfferMessagePresenterMembersInjector.injectMembers, so both paths leave the presenter in the
    // same state.
    OfferMessagePresenterMembersInjector.injectResources(instance, resourcesProvider.get());
    OfferMessagePresenterMembersInjector.injectLibs(instance, libsProvider.get());
    OfferMessagePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    OfferMessagePresenterMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    OfferMessagePresenterMembersInjector.injectLookupService(instance, lookupServiceProvider.get());
    OfferMessagePresenterMembersInjector.injectWantRepository(instance, wantRepositoryProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order and returning a
   * new factory each call.
   */
  public static OfferMessagePresenterFactory create(Provider<OfferMessageView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsTracker> libsProvider, Provider<AnalyticsListener> analyticsProvider,
      Provider<AuthPrefs> sharedPrefsProvider, Provider<TabSelector> lookupServiceProvider,
      Provider<WantRepository> wantRepositoryProvider) {
    return new OfferMessagePresenterFactory(viewProvider, productInteractorProvider, featureFlagManagerProvider, currencyRepositoryProvider, resourcesProvider, libsProvider, analyticsProvider, sharedPrefsProvider, lookupServiceProvider, wantRepositoryProvider);
  }

  /**
   * Builds the presenter with constructor arguments only; a presenter made this way has its six
   * field-injected members unset until OfferMessagePresenterMembersInjector fills them.
   */
  public static OfferMessagePresenterImpl newPresenter(OfferMessageView view,
      ProductInteractor productInteractor, FeatureFlagManager featureFlagManager,
      CurrencyRepository currencyRepository) {
    return new OfferMessagePresenterImpl(view, productInteractor, featureFlagManager, currencyRepository);
  }
}
