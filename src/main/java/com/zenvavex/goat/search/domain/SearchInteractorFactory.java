/*
 * Builds SearchInteractor2 objects for dependency injection by holding one Provider per
 * constructor dependency and resolving all eight only when get() is called. create wraps the
 * providers in a new factory. get pulls a value from each provider in the constructor's argument
 * order and passes them to newInstance, which calls the SearchInteractor2 constructor directly.
 * Nothing is cached here, so each get() yields a new SearchInteractor2; whether its dependencies
 * are shared between interactors depends on what the supplied providers return.
 */
package com.zenvavex.goat.search.domain;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.zenvavex.goat.repo.commons.ProductVariantRepository;
import com.zenvavex.goat.search.domain.suggestions.RecentSearchCache;
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestionsProvider;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.interactor.WantedProductIds;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractorFactory implements Factory<SearchInteractor2> {
   /**
    * The eight providers are only stored at construction and none is queried until get() runs, so
    * creating the factory builds no dependency.
    */
   private final Provider<CurrencyRepository> currencyRepositoryProvider;
   private final Provider<ProductVariantRepository> productVariantRepositoryProvider;
   private final Provider<SearchSuggestionsProvider> searchSuggestionsProviderProvider;
   private final Provider<RecentSearchCache> recentSearchCacheProvider;
   private final Provider<UserCache> userCacheProvider;
   private final Provider<FeatureFlagManager> featureFlagManagerProvider;
   private final Provider<FiltersRepository> filtersRepositoryProvider;
   private final Provider<WantedProductIds> wantedProductIdsProvider;

   /**
    * Stores the providers as passed with no null checks; a null provider surfaces later as a
    * NullPointerException inside get().
    */
   public SearchInteractorFactory(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ProductVariantRepository> productVariantRepositoryProvider, Provider<SearchSuggestionsProvider> searchSuggestionsProviderProvider, Provider<RecentSearchCache> recentSearchCacheProvider, Provider<UserCache> userCacheProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<WantedProductIds> wantedProductIdsProvider) {
      this.currencyRepositoryProvider = currencyRepositoryProvider;
      this.productVariantRepositoryProvider = productVariantRepositoryProvider;
      this.searchSuggestionsProviderProvider = searchSuggestionsProviderProvider;
      this.recentSearchCacheProvider = recentSearchCacheProvider;
      this.userCacheProvider = userCacheProvider;
      this.featureFlagManagerProvider = featureFlagManagerProvider;
      this.filtersRepositoryProvider = filtersRepositoryProvider;
      this.wantedProductIdsProvider = wantedProductIdsProvider;
   }

   /**
    * Static equivalent of the constructor, taking the providers in the same order that newInstance
    * takes the resolved values.
    */
   public static SearchInteractorFactory create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<ProductVariantRepository> productVariantRepositoryProvider, Provider<SearchSuggestionsProvider> searchSuggestionsProviderProvider, Provider<RecentSearchCache> recentSearchCacheProvider, Provider<UserCache> userCacheProvider, Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<WantedProductIds> wantedProductIdsProvider) {
      return new SearchInteractorFactory(currencyRepositoryProvider, productVariantRepositoryProvider, searchSuggestionsProviderProvider, recentSearchCacheProvider, userCacheProvider, featureFlagManagerProvider, filtersRepositoryProvider, wantedProductIdsProvider);
   }

   /**
    * Path for callers that already hold the eight values and need no providers; the argument order
    * mirrors the SearchInteractor2 constructor one to one.
    */
   public static SearchInteractor2 newInstance(CurrencyRepository currencyRepository, ProductVariantRepository productVariantRepository, SearchSuggestionsProvider searchSuggestionsProvider, RecentSearchCache recentSearchCache, UserCache userCache, FeatureFlagManager featureFlagManager, FiltersRepository filtersRepository, WantedProductIds wantedProductIds) {
      return new SearchInteractor2(currencyRepository, productVariantRepository, searchSuggestionsProvider, recentSearchCache, userCache, featureFlagManager, filtersRepository, wantedProductIds);
   }

   @Override
   public SearchInteractor2 get() {
      // Calls each provider once per invocation, in field order, so a provider that creates new
      // objects gives every interactor its own fresh dependency.
      return newInstance(this.currencyRepositoryProvider.get(), this.productVariantRepositoryProvider.get(), this.searchSuggestionsProviderProvider.get(), this.recentSearchCacheProvider.get(), this.userCacheProvider.get(), this.featureFlagManagerProvider.get(), this.filtersRepositoryProvider.get(), this.wantedProductIdsProvider.get());
   }
}
