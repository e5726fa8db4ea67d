/*
 * Supplies OrderDataRepository instances to Dagger by combining an OrderCache and an
 * OrderRemoteRepository, each taken from its own provider. The static create and newInstance
 * methods let code wire the repository from providers or from instances it already has.
 */
package com.zenvavex.goat.repo.order;

import com.zenvavex.goat.repo.commons.cache.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDataRepository_Factory implements Factory<OrderDataRepository> {
  private final Provider<OrderCache> cacheProvider;

  private final Provider<OrderRemoteRepository> remoteRepoProvider;

  public OrderDataRepository_Factory(Provider<OrderCache> cacheProvider,
      Provider<OrderRemoteRepository> remoteRepoProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public static OrderDataRepository_Factory create(Provider<OrderCache> cacheProvider,
      Provider<OrderRemoteRepository> remoteRepoProvider) {
    return new OrderDataRepository_Factory(cacheProvider, remoteRepoProvider);
  }

  public static OrderDataRepository newInstance(OrderCache cache, OrderRemoteRepository remoteRepo) {
    return new OrderDataRepository(cache, remoteRepo);
  }

  @Override
  public OrderDataRepository get() {
    // The cache is resolved before the remote repository, and a new data repository is built on
    // every call; whether it shares a cache with OrderRemoteRepository depends on how the
    // OrderCache provider is scoped.
    return newInstance(cacheProvider.get(), remoteRepoProvider.get());
  }
}
