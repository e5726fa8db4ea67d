/*
 * Dagger factory producing AndroidCurrencyRepository from the API client, the in-memory
 * CurrencyCache and the selected-currency cache. get() resolves the three providers again on each
 * call and passes them to newInstance, so every call yields a separate repository. The same
 * CurrencyCache type also feeds the cache-backed source, and SelectedCurrencyCache also feeds the
 * composite repository and the interactor.
 */
package com.zenvavex.goat.currency.v2.repo.android;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache;
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCurrencyDataSourceFactory implements Factory<AndroidCurrencyRepository> {
  private final Provider<GoatApiClient> apiClientProvider;

  private final Provider<CurrencyCache> memoryCacheProvider;

  private final Provider<SelectedCurrencyCache> diskCacheProvider;

  public RemoteCurrencyDataSourceFactory(Provider<GoatApiClient> apiClientProvider, Provider<CurrencyCache> memoryCacheProvider, Provider<SelectedCurrencyCache> diskCacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  public static RemoteCurrencyDataSourceFactory create(Provider<GoatApiClient> apiClientProvider, Provider<CurrencyCache> memoryCacheProvider, Provider<SelectedCurrencyCache> diskCacheProvider) {
    return new RemoteCurrencyDataSourceFactory(apiClientProvider, memoryCacheProvider, diskCacheProvider);
  }

  /**
   * For callers that already hold the three dependencies; builds the repository directly,
   * bypassing the providers.
   */
  public static AndroidCurrencyRepository newInstance(GoatApiClient apiClient,
      CurrencyCache memoryCache, SelectedCurrencyCache diskCache) {
    return new AndroidCurrencyRepository(apiClient, memoryCache, diskCache);
  }

  @Override
  public AndroidCurrencyRepository get() {
    return newInstance(apiClientProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get());
  }
}
