package com.nortevan.buybar.repo.android;

import com.nortevan.buy.bar.BuyBarApiService;
import com.nortevan.buybar.repo.cache.BuyBarCopyCache;
import com.nortevan.buybar.repo.cache.BuyBarDataCache;

/**
 * Builds RemoteBuyBarRepository from six providers. It takes the same cache provider types as
 * BuyBarRepositoryFactory, and in the component both factories receive the same memory-cache and
 * disk-cache provider objects.
 */
public final class BuyBarApiFactory implements dagger.internal.d<RemoteBuyBarRepository> {
  private final javax.inject.a<BuyBarApiService> buyBarApiProvider;

  private final javax.inject.a<BuyBarDataCache> memoryCacheProvider;

  private final javax.inject.a<BuyBarCopyCache> diskCacheProvider;

  private final javax.inject.a<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider;

  private final javax.inject.a<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider;

  private final javax.inject.a<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider;

  public BuyBarApiFactory(javax.inject.a<BuyBarApiService> buyBarApiProvider,
      javax.inject.a<BuyBarDataCache> memoryCacheProvider,
      javax.inject.a<BuyBarCopyCache> diskCacheProvider,
      javax.inject.a<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider,
      javax.inject.a<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider,
      javax.inject.a<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider) {
    this.buyBarApiProvider = buyBarApiProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.apiClientProvider = apiClientProvider;
    this.converterProvider = converterProvider;
    this.regionalSettingsProvider = regionalSettingsProvider;
  }

  @Override
  public RemoteBuyBarRepository get() {
    // Providers are read left to right on each call, and each call returns a new
    // RemoteBuyBarRepository.
    return newInstance(buyBarApiProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get(), apiClientProvider.get(), converterProvider.get(), regionalSettingsProvider.get());
  }

  public static BuyBarApiFactory create(javax.inject.a<BuyBarApiService> buyBarApiProvider,
      javax.inject.a<BuyBarDataCache> memoryCacheProvider,
      javax.inject.a<BuyBarCopyCache> diskCacheProvider,
      javax.inject.a<com.zenvavex.goat.api2.PerimeterXHandler> apiClientProvider,
      javax.inject.a<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider,
      javax.inject.a<com.zenvavex.goat.regionalsettings.interactor.CountryProvider> regionalSettingsProvider) {
    return new BuyBarApiFactory(buyBarApiProvider, memoryCacheProvider, diskCacheProvider, apiClientProvider, converterProvider, regionalSettingsProvider);
  }

  /**
   * Parameter order mirrors the RemoteBuyBarRepository constructor. Keep the two in step when
   * adding or reordering a dependency.
   */
  public static RemoteBuyBarRepository newInstance(BuyBarApiService buyBarApi,
      BuyBarDataCache memoryCache, BuyBarCopyCache diskCache,
      com.zenvavex.goat.api2.PerimeterXHandler apiClient,
      retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> converter,
      com.zenvavex.goat.regionalsettings.interactor.CountryProvider regionalSettings) {
    return new RemoteBuyBarRepository(buyBarApi, memoryCache, diskCache, apiClient, converter, regionalSettings);
  }
}
