/*
 * Combines a PromocodeCache with the remote PromoCodeRepositoryImpl into a
 * PromocodeRepositoryImpl. create only stores the two providers. get resolves both at call time,
 * cache first, and passes them to newInstance, which can also be called directly with ready
 * values. Nothing is cached here, so reuse depends on the caller's scoping.
 */
package com.zenvavex.goat.promocode.repo.android;

import com.zenvavex.goat.promocode.repo.PromocodeCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeRepositoryFactory implements Factory<PromocodeRepositoryImpl> {
  private final Provider<PromocodeCache> cacheProvider;
  private final Provider<PromoCodeRepositoryImpl> remoteRepositoryProvider;

  public PromoCodeRepositoryFactory(
      Provider<PromocodeCache> cacheProvider,
      Provider<PromoCodeRepositoryImpl> remoteRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  public static PromoCodeRepositoryFactory create(
      Provider<PromocodeCache> cacheProvider,
      Provider<PromoCodeRepositoryImpl> remoteRepositoryProvider) {
    return new PromoCodeRepositoryFactory(cacheProvider, remoteRepositoryProvider);
  }

  public static PromocodeRepositoryImpl newInstance(PromocodeCache cache, PromoCodeRepositoryImpl remoteRepository) {
    return new PromocodeRepositoryImpl(cache, remoteRepository);
  }

  @Override
  public PromocodeRepositoryImpl get() {
    // With unscoped providers, each call here also gets a new cache and a new remote repository.
    return newInstance(cacheProvider.get(), remoteRepositoryProvider.get());
  }
}
