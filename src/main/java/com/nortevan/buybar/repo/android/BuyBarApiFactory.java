/*
 * Builds RemoteBuyBarRepository objects for Dagger from six providers: the buy bar API service, a
 * data cache, a copy cache, the error handler, the error-body converter and the country provider.
 * The get() method resolves each provider at call time and passes the values, in that order, to
 * the static newInstance, which calls the constructor. The factory keeps only provider references.
 * Whether the two caches are shared with other objects therefore depends on how the supplied
 * providers are wrapped.
 */
package com.nortevan.buybar.repo.android;

import com.nortevan.buy.bar.BuyBarApiService;
import com.nortevan.buybar.repo.cache.BuyBarCopyCache;
import com.nortevan.buybar.repo.cache.BuyBarDataCache;

public final class BuyBarApiFactory implements dagger.internal.Factory<RemoteBuyBarRepository> {
  private final javax.inject.Provider<BuyBarApiService> buyBarApiProvider;

  private final javax.inject.Provider<BuyBarDataCache> memoryCacheProvider;

  private final javax.inject.Provider<BuyBarCopyCache> diskCacheProvider;

  private final javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider;

  private final javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider;

  private final javax.inject.Provider<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider;

  public BuyBarApiFactory(javax.inject.Provider<BuyBarApiService> buyBarApiProvider,
      javax.inject.Provider<BuyBarDataCache> memoryCacheProvider,
      javax.inject.Provider<BuyBarCopyCache> diskCacheProvider,
      javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider,
      javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider,
      javax.inject.Provider<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider) {
    this.buyBarApiProvider = buyBarApiProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.apiClientProvider = apiClientProvider;
    this.converterProvider = converterProvider;
    this.regionalSettingsProvider = regionalSettingsProvider;
  }

  @Override
  public RemoteBuyBarRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order.
    // Every call builds a new repository, since nothing is cached in this factory.
    return newInstance(buyBarApiProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get(), apiClientProvider.get(), converterProvider.get(), regionalSettingsProvider.get());
  }

  public static BuyBarApiFactory create(javax.inject.Provider<BuyBarApiService> buyBarApiProvider,
      javax.inject.Provider<BuyBarDataCache> memoryCacheProvider,
      javax.inject.Provider<BuyBarCopyCache> diskCacheProvider,
      javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider,
      javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider,
      javax.inject.Provider<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider) {
    return new BuyBarApiFactory(buyBarApiProvider, memoryCacheProvider, diskCacheProvider, apiClientProvider, converterProvider, regionalSettingsProvider);
  }

  /**
   * Takes already-resolved values, so code holding all six objects can build the repository
   * without providers or a component.
   */
  public static RemoteBuyBarRepository newInstance(BuyBarApiService buyBarApi,
      BuyBarDataCache memoryCache, BuyBarCopyCache diskCache,
      com.zenvavex.goat.api2.PerimeterXHandler apiClient,
      retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> converter,
      com.zenvavex.goat.regionalsettings.interactor.CountryProvider regionalSettings) {
    return new RemoteBuyBarRepository(buyBarApi, memoryCache, diskCache, apiClient, converter, regionalSettings);
  }
}
