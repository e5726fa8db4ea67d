/*
 * Adapts the module's createContext into a Dagger Factory for PriceSelectionDomainContext. The
 * constructor, or the static create shortcut, stores the module and fifteen providers without
 * resolving any of them. get() then resolves each provider in a fixed order and hands the results
 * to the static provideContext, which forwards them by position to createContext and rejects a
 * null result. The constructor, create, provideContext and get must list their dependencies in the
 * same order, since position links each value to its createContext parameter.
 */
package com.zenvavex.goat.priceselection.main;

import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionDomainContext;
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionStore;
import com.zenvavex.goat.priceselection.main.domain.interactors.ListingPriceDataInteractor;
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor;
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor;
import com.zenvavex.goat.resources.ResourceProvider;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.product.core.ProductRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a PriceSelectionDomainContext through the module's createContext. It is unscoped itself, so
 * every get() makes a new context, and only the component's DoubleCheck keeps a single one.
 */
public final class PriceSelectionContextFactory2
    implements Factory<PriceSelectionDomainContext> {
  /**
   * The same module object the component passes to the owns, wants and offers repository
   * factories, so createContext runs on the instance whose getters supplied those repositories.
   */
  private final PriceSelectionContextFactory module;

  /**
   * In the component this is the DoubleCheck store provider also used for DurationPickerPopup, so
   * the built context and each popup hold one store instance.
   */
  private final javax.inject.Provider<PriceSelectionStore> contextInputProvider;

  /**
   * This and the providers below are held unresolved; nothing is fetched until get() runs.
   */
  private final javax.inject.Provider<UserCache> userCacheRepositoryProvider;

  private final javax.inject.Provider<ProductTemplateRepository> productTemplateRepositoryProvider;

  private final javax.inject.Provider<ProductRepository> productRepositoryProvider;

  private final javax.inject.Provider<OwnsRepository> ownsRepositoryProvider;

  /**
   * WantRepository from repo.commons, a different type from the WantsRepository in the next field.
   * They fill the sixth and seventh createContext arguments respectively.
   */
  private final javax.inject.Provider<WantRepository> wantRepositoryProvider;

  private final javax.inject.Provider<WantsRepository> userWantsRepositoryProvider;

  private final javax.inject.Provider<OffersRepository> offersRepositoryProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Typed OfferDataInteractor, and the next field is typed ListingPriceDataInteractor; the types,
   * not the field names, say what they deliver. In the component both are built over the same
   * GoatApiClient provider.
   */
  private final javax.inject.Provider<OfferDataInteractor> productPricesInteractorProvider;

  private final javax.inject.Provider<ListingPriceDataInteractor> offerPriceInteractorProvider;

  /**
   * Typed SizeConversionInteractor. In the component it is made from the size conversion
   * repository provider.
   */
  private final javax.inject.Provider<SizeConversionInteractor> sizeSelectionInteractorProvider;

  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  /**
   * Delivers an AnalyticsTracker, passed as the final argument of createContext.
   */
  private final javax.inject.Provider<AnalyticsTracker> baseLibrariesProvider;

  /**
   * Only copies references. No provider is called and no null check is made, so a null provider
   * fails later, on the first get().
   */
  public PriceSelectionContextFactory2(PriceSelectionContextFactory module,
                                       javax.inject.Provider<PriceSelectionStore> contextInputProvider,
                                       javax.inject.Provider<UserCache> userCacheRepositoryProvider,
                                       javax.inject.Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
                                       javax.inject.Provider<ProductRepository> productRepositoryProvider,
                                       javax.inject.Provider<OwnsRepository> ownsRepositoryProvider,
                                       javax.inject.Provider<WantRepository> wantRepositoryProvider,
                                       javax.inject.Provider<WantsRepository> userWantsRepositoryProvider,
                                       javax.inject.Provider<OffersRepository> offersRepositoryProvider,
                                       javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                       javax.inject.Provider<OfferDataInteractor> productPricesInteractorProvider,
                                       javax.inject.Provider<ListingPriceDataInteractor> offerPriceInteractorProvider,
                                       javax.inject.Provider<SizeConversionInteractor> sizeSelectionInteractorProvider,
                                       javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
                                       javax.inject.Provider<ResourceProvider> resourcesProvider,
                                       javax.inject.Provider<AnalyticsTracker> baseLibrariesProvider) {
    this.module = module;
    this.contextInputProvider = contextInputProvider;
    this.userCacheRepositoryProvider = userCacheRepositoryProvider;
    this.productTemplateRepositoryProvider = productTemplateRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.ownsRepositoryProvider = ownsRepositoryProvider;
    this.wantRepositoryProvider = wantRepositoryProvider;
    this.userWantsRepositoryProvider = userWantsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.productPricesInteractorProvider = productPricesInteractorProvider;
    this.offerPriceInteractorProvider = offerPriceInteractorProvider;
    this.sizeSelectionInteractorProvider = sizeSelectionInteractorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.baseLibrariesProvider = baseLibrariesProvider;
  }

  /**
   * Static so that a context can be built from values already resolved, without providers. Each
   * argument goes to createContext in the same position, and a null return throws a
   * NullPointerException.
   */
  public static PriceSelectionDomainContext provideContext(
          PriceSelectionContextFactory instance,
          PriceSelectionStore contextInput,
          UserCache userCacheRepository,
          ProductTemplateRepository productTemplateRepository,
          ProductRepository productRepository,
          OwnsRepository ownsRepository,
          WantRepository wantRepository,
          WantsRepository wantsRepository,
          OffersRepository offersRepository,
          CurrencyRepository currencyRepository,
          OfferDataInteractor productPricesInteractor,
          ListingPriceDataInteractor offerPriceInteractor,
          SizeConversionInteractor sizeSelectionInteractor,
          FeatureFlagManager featureFlagManager,
          ResourceProvider resources,
          AnalyticsTracker baseLibraries) {
    return Preconditions.checkNotNullFromProvides(instance.createContext(
            contextInput,
            userCacheRepository,
            productTemplateRepository,
            productRepository,
            ownsRepository,
            wantRepository,
            wantsRepository,
            offersRepository,
            currencyRepository,
            productPricesInteractor,
            offerPriceInteractor,
            sizeSelectionInteractor,
            featureFlagManager,
            resources,
            baseLibraries));
  }

  /**
   * Equivalent to the constructor; the component calls this form.
   */
  public static PriceSelectionContextFactory2 create(
          PriceSelectionContextFactory module,
          javax.inject.Provider<PriceSelectionStore> contextInputProvider,
          javax.inject.Provider<UserCache> userCacheRepositoryProvider,
          javax.inject.Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
          javax.inject.Provider<ProductRepository> productRepositoryProvider,
          javax.inject.Provider<OwnsRepository> ownsRepositoryProvider,
          javax.inject.Provider<WantRepository> wantRepositoryProvider,
          javax.inject.Provider<WantsRepository> userWantsRepositoryProvider,
          javax.inject.Provider<OffersRepository> offersRepositoryProvider,
          javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
          javax.inject.Provider<OfferDataInteractor> productPricesInteractorProvider,
          javax.inject.Provider<ListingPriceDataInteractor> offerPriceInteractorProvider,
          javax.inject.Provider<SizeConversionInteractor> sizeSelectionInteractorProvider,
          javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
          javax.inject.Provider<ResourceProvider> resourcesProvider,
          javax.inject.Provider<AnalyticsTracker> baseLibrariesProvider) {
    return new PriceSelectionContextFactory2(
            module,
            contextInputProvider,
            userCacheRepositoryProvider,
            productTemplateRepositoryProvider,
            productRepositoryProvider,
            ownsRepositoryProvider,
            wantRepositoryProvider,
            userWantsRepositoryProvider,
            offersRepositoryProvider,
            currencyRepositoryProvider,
            productPricesInteractorProvider,
            offerPriceInteractorProvider,
            sizeSelectionInteractorProvider,
            featureFlagManagerProvider,
            resourcesProvider,
            baseLibrariesProvider);
  }

  /**
   * Each call resolves all fifteen providers in field order and then calls createContext, so two
   * calls build two contexts. With the component's wiring, the owns repository comes back as the
   * same instance both times through its DoubleCheck, while the currency repository is fetched
   * from AppComponent again. A provider that throws stops the call before createContext runs.
   */
  @Override
  public PriceSelectionDomainContext get() {
    return provideContext(
            module,
            contextInputProvider.get(),
            userCacheRepositoryProvider.get(),
            productTemplateRepositoryProvider.get(),
            productRepositoryProvider.get(),
            ownsRepositoryProvider.get(),
            wantRepositoryProvider.get(),
            userWantsRepositoryProvider.get(),
            offersRepositoryProvider.get(),
            currencyRepositoryProvider.get(),
            productPricesInteractorProvider.get(),
            offerPriceInteractorProvider.get(),
            sizeSelectionInteractorProvider.get(),
            featureFlagManagerProvider.get(),
            resourcesProvider.get(),
            baseLibrariesProvider.get());
  }

}
