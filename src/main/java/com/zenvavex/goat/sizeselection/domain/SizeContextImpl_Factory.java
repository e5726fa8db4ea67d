/*
 * Builds SizeContextImpl objects for dependency injection by taking a GoatApiClient and a
 * UserCache from two providers and passing them to its constructor. create only wraps the
 * providers. Each get call asks both providers again, in that order, so whether instances are
 * shared depends on those providers and not on this factory.
 */
package com.zenvavex.goat.sizeselection.domain;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeContextImpl_Factory implements Factory<SizeContextImpl> {
  private final Provider<GoatApiClient> apiClientProvider;

  private final Provider<UserCache> userCacheProvider;

  public SizeContextImpl_Factory(Provider<GoatApiClient> apiClientProvider,
      Provider<UserCache> userCacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static SizeContextImpl_Factory create(Provider<GoatApiClient> apiClientProvider,
      Provider<UserCache> userCacheProvider) {
    return new SizeContextImpl_Factory(apiClientProvider, userCacheProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers; get uses the same path.
   */
  public static SizeContextImpl newInstance(GoatApiClient apiClient, UserCache userCache) {
    return new SizeContextImpl(apiClient, userCache);
  }

  @Override
  public SizeContextImpl get() {
    return newInstance(apiClientProvider.get(), userCacheProvider.get());
  }
}
