/*
 * Builds an AddressDataRepository from an address cache, a remote address repository and a
 * Context. get() resolves all three providers on each call and constructs a new repository each
 * time. create() only stores the providers, and newInstance is the plain constructor call for
 * callers that already hold the three objects.
 */
package com.zenvavex.goat.repo.address;

import android.content.Context;

import com.zenvavex.goat.repo.commons.cache.AddressCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDataRepository_Factory implements Factory<AddressDataRepository> {
  private final Provider<AddressCache> cacheProvider;

  private final Provider<AddressRemoteRepository> remoteRepoProvider;

  private final Provider<Context> contextProvider;

  public AddressDataRepository_Factory(Provider<AddressCache> cacheProvider,
      Provider<AddressRemoteRepository> remoteRepoProvider, Provider<Context> contextProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressDataRepository get() {
    // The remote repository provider is also resolved on each call, so if that provider is
    // unscoped each get() may build a fresh AddressRemoteRepository as well.
    return newInstance(cacheProvider.get(), remoteRepoProvider.get(), contextProvider.get());
  }

  public static AddressDataRepository_Factory create(Provider<AddressCache> cacheProvider,
      Provider<AddressRemoteRepository> remoteRepoProvider, Provider<Context> contextProvider) {
    return new AddressDataRepository_Factory(cacheProvider, remoteRepoProvider, contextProvider);
  }

  public static AddressDataRepository newInstance(AddressCache cache,
      AddressRemoteRepository remoteRepo, Context context) {
    return new AddressDataRepository(cache, remoteRepo, context);
  }
}
