/*
 * Supplies SizeConversionRepositoryImpl objects to Dagger. get() draws a SizeConversionCache and a
 * RemoteSizeConversionRepository from the stored providers and passes them to newInstance, cache
 * first, matching the constructor's parameter order. create() packages the two providers, and
 * newInstance lets code that already holds both build the repository directly.
 */
package com.zenvavex.goat.size.conversion.repo.android;

import com.zenvavex.goat.size.conversion.repo.cache.SizeConversionCache;

import dagger.internal.Factory;

public final class ConversionRepoFactory implements Factory<SizeConversionRepositoryImpl> {
  private final javax.inject.Provider<SizeConversionCache> cacheProvider;

  private final javax.inject.Provider<RemoteSizeConversionRepository> remoteRepoProvider;

  public ConversionRepoFactory(javax.inject.Provider<SizeConversionCache> cacheProvider,
      javax.inject.Provider<RemoteSizeConversionRepository> remoteRepoProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public static ConversionRepoFactory create(javax.inject.Provider<SizeConversionCache> cacheProvider,
      javax.inject.Provider<RemoteSizeConversionRepository> remoteRepoProvider) {
    return new ConversionRepoFactory(cacheProvider, remoteRepoProvider);
  }

  public static SizeConversionRepositoryImpl newInstance(SizeConversionCache cache,
      RemoteSizeConversionRepository remoteRepo) {
    return new SizeConversionRepositoryImpl(cache, remoteRepo);
  }

  @Override
  public SizeConversionRepositoryImpl get() {
    // Each call yields a new repository; whether the cache and remote repository are shared
    // between calls depends only on what the providers return.
    return newInstance(cacheProvider.get(), remoteRepoProvider.get());
  }
}
