/*
 * Supplies a SizeContext built from an API client and a user cache. Each get() pulls both from
 * their providers and creates a new context; the filters component wraps this factory in
 * DoubleCheck so that one context is shared.
 */
package com.zenvavex.goat.filters.di;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeContextFactory2 implements Factory<SizeContext> {

    private final Provider<GoatApiClient> clientProvider;
  private final Provider<UserCache> cacheProvider;

  public SizeContextFactory2(Provider<GoatApiClient> clientProvider, Provider<UserCache> cacheProvider) {
    this.clientProvider = clientProvider;

    this.cacheProvider = cacheProvider;
  }

    public static SizeContext provideSizeContext(GoatApiClient client, UserCache cache ) {
        // checkNotNullFromProvides turns a null from createSizeContext into a NullPointerException
        // instead of handing null to dependents.
        return Preconditions.checkNotNullFromProvides(
                SizeContextFactory.createSizeContext(client, cache));
    }


  public static SizeContextFactory2 create(Provider<GoatApiClient> clientProvider, Provider<UserCache> cacheProvider) {
    return new SizeContextFactory2(clientProvider, cacheProvider);
  }

  @Override
  public SizeContext get() {
    return provideSizeContext(clientProvider.get(), cacheProvider.get());
  }
}
