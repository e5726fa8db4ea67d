/*
 * Produces a SizeContext from an API client and a user cache, working as a Dagger-style factory.
 */
package com.zenvavex.goat.registration;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeContextFactory implements Factory<SizeContext> {
  private final Provider<GoatApiClient> clientProvider;

  private final Provider<UserCache> cacheProvider;

  public SizeContextFactory(Provider<GoatApiClient> clientProvider,
      Provider<UserCache> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SizeContext provideSizeContext(GoatApiClient client, UserCache cache) {
    // A null SizeContext from SizeContexts.createSizeContext is turned into a NullPointerException
    // here instead of being returned.
    return Preconditions.checkNotNullFromProvides(SizeContexts.createSizeContext(client, cache));
  }

  public static SizeContextFactory create(Provider<GoatApiClient> clientProvider,
      Provider<UserCache> cacheProvider) {
    return new SizeContextFactory(clientProvider, cacheProvider);
  }

  @Override
  public SizeContext get() {
    // Nothing is cached here: each call pulls both dependencies and builds a new context.
    // RegistrationComponent adds the caching with DoubleCheck.
    return provideSizeContext(clientProvider.get(), cacheProvider.get());
  }
}
