/*
 * Supplies OrderRemoteRepository instances to Dagger from four providers: the API service, an
 * OrderCache, an AndroidCache that maps String keys to Observable streams of OrderEntity, and a
 * Retrofit instance. Each get() resolves all four and passes them in the same order to the
 * repository constructor. The static newInstance builds a repository from instances the caller
 * already holds, and create() wraps the providers for use in the graph.
 */
package com.zenvavex.goat.repo.order;

import com.zenvavex.goat.api.GoatApiService;
import com.zenvavex.goat.repo.commons.cache.OrderCache;
import com.zenvavex.goat.repo.commons.model.OrderEntity;
import com.zenvavex.goat.repo.order.cache.AndroidCache;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderRemoteRepository_Factory implements Factory<OrderRemoteRepository> {
  private final Provider<GoatApiService> apiServiceProvider;

  private final Provider<OrderCache> cacheProvider;

  /**
   * The full generic type is kept here so that Dagger binds only an AndroidCache whose keys are
   * String and whose values are Observable of OrderEntity.
   */
  private final Provider<AndroidCache<String, Observable<OrderEntity>>> observableCacheProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OrderRemoteRepository_Factory(Provider<GoatApiService> apiServiceProvider,
      Provider<OrderCache> cacheProvider,
      Provider<AndroidCache<String, Observable<OrderEntity>>> observableCacheProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.observableCacheProvider = observableCacheProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static OrderRemoteRepository_Factory create(Provider<GoatApiService> apiServiceProvider,
      Provider<OrderCache> cacheProvider,
      Provider<AndroidCache<String, Observable<OrderEntity>>> observableCacheProvider,
      Provider<Retrofit> retrofitProvider) {
    return new OrderRemoteRepository_Factory(apiServiceProvider, cacheProvider, observableCacheProvider, retrofitProvider);
  }

  public static OrderRemoteRepository newInstance(GoatApiService apiService, OrderCache cache,
      AndroidCache<String, Observable<OrderEntity>> observableCache, Retrofit retrofit) {
    return new OrderRemoteRepository(apiService, cache, observableCache, retrofit);
  }

  @Override
  public OrderRemoteRepository get() {
    // Arguments are evaluated left to right: API service, cache, observable cache, then Retrofit.
    // Every call requests all four again and builds a new repository, so repositories share state
    // only through scoped providers.
    return newInstance(apiServiceProvider.get(), cacheProvider.get(), observableCacheProvider.get(), retrofitProvider.get());
  }
}
