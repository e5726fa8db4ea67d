/*
 * Supplies OrderRepository2 instances for dependency injection from three providers: the REST
 * interface, the Rx transformers and the API client. create and the constructor only store the
 * providers. get() resolves them in that order and passes the results to newInstance, which calls
 * the constructor. Nothing is cached, so each get() builds a new repository unless the caller
 * wraps this factory in a scoping provider.
 */
package com.zenvavex.goat.order.model;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository2> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<RxTransformers> rxTransformersProvider;

  private final Provider<GoatApiClient> goatApiClientProvider;

  public OrderRepositoryFactory(Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider, Provider<GoatApiClient> goatApiClientProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.rxTransformersProvider = rxTransformersProvider;
    this.goatApiClientProvider = goatApiClientProvider;
  }

  public static OrderRepositoryFactory create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider,
      Provider<GoatApiClient> goatApiClientProvider) {
    return new OrderRepositoryFactory(restInterfaceProvider, rxTransformersProvider, goatApiClientProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository without going
   * through providers.
   */
  public static OrderRepository2 newInstance(RestInterface restInterface,
      RxTransformers rxTransformers, GoatApiClient goatApiClient) {
    return new OrderRepository2(restInterface, rxTransformers, goatApiClient);
  }

  @Override
  public OrderRepository2 get() {
    // Each provider is resolved here, at the moment a repository is requested, not when the
    // factory is created.
    return newInstance(restInterfaceProvider.get(), rxTransformersProvider.get(), goatApiClientProvider.get());
  }
}
