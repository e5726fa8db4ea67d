/*
 * Supplies RemoteSizeConversionRepository objects to Dagger. get() asks the GoatApiClient and
 * SizeConversionCache providers held since construction for one instance each and hands them to
 * newInstance, which calls the repository constructor. create() wraps the two providers into a
 * factory, and newInstance serves callers that already hold both dependencies.
 */
package com.zenvavex.goat.size.conversion.repo.android;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.size.conversion.repo.cache.SizeConversionCache;

import dagger.internal.Factory;

public final class ConversionRemoteRepoFactory implements Factory<RemoteSizeConversionRepository> {
  private final javax.inject.Provider<GoatApiClient> apiClientProvider;

  private final javax.inject.Provider<SizeConversionCache> cacheProvider;

  public ConversionRemoteRepoFactory(javax.inject.Provider<GoatApiClient> apiClientProvider,
      javax.inject.Provider<SizeConversionCache> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ConversionRemoteRepoFactory create(javax.inject.Provider<GoatApiClient> apiClientProvider,
      javax.inject.Provider<SizeConversionCache> cacheProvider) {
    return new ConversionRemoteRepoFactory(apiClientProvider, cacheProvider);
  }

  public static RemoteSizeConversionRepository newInstance(GoatApiClient apiClient,
      SizeConversionCache cache) {
    return new RemoteSizeConversionRepository(apiClient, cache);
  }

  @Override
  public RemoteSizeConversionRepository get() {
    // No instance is kept here, so each get() builds a new repository around whatever the two
    // providers return at that moment.
    return newInstance(apiClientProvider.get(), cacheProvider.get());
  }
}
