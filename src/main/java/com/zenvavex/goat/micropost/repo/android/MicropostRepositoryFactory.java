/*
 * Provides MicropostRepositoryImpl instances from three providers: an API service, a cache and a
 * scheduler. Each get builds a new repository from fresh get calls on all three providers. Whether
 * repositories share a cache or service therefore depends on the providers passed to create.
 * newInstance builds a repository from ready values without using any provider.
 */
package com.zenvavex.goat.micropost.repo.android;

import com.zenvavex.goat.micropost.api.MicropostApiService;
import com.zenvavex.goat.micropost.repo.cache.MicropostCache;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MicropostRepositoryFactory implements Factory<MicropostRepositoryImpl> {
  private final Provider<MicropostApiService> apiServiceProvider;

  private final Provider<MicropostCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MicropostRepositoryFactory(Provider<MicropostApiService> apiServiceProvider,
      Provider<MicropostCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MicropostRepositoryImpl get() {
    // Providers are queried in the order API service, cache, scheduler, and any exception they
    // throw passes straight through.
    return newInstance(apiServiceProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static MicropostRepositoryFactory create(Provider<MicropostApiService> apiServiceProvider,
      Provider<MicropostCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    return new MicropostRepositoryFactory(apiServiceProvider, cacheProvider, schedulerProvider);
  }

  public static MicropostRepositoryImpl newInstance(MicropostApiService apiService,
      MicropostCache cache, Scheduler scheduler) {
    return new MicropostRepositoryImpl(apiService, cache, scheduler);
  }
}
