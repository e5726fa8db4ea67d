/*
 * Builds a ConsumerSearchApiService from a Retrofit provider: get reads Retrofit and hands it to
 * provideService, which calls the component's static service factory.
 */
package com.nortevan.consumersearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsumerSearchApiServiceFactory implements Factory<ConsumerSearchApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ConsumerSearchApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsumerSearchApiService get() {
    // Each call fetches Retrofit again and builds a new service; the component adds the caching.
    return provideService(retrofitProvider.get());
  }

  public static ConsumerSearchApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConsumerSearchApiServiceFactory(retrofitProvider);
  }

  /**
   * A null result from createConsumerSearchApiService throws a NullPointerException here.
   */
  public static ConsumerSearchApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ConsumerSearchApiComponent.ApiServiceFactory.createConsumerSearchApiService(retrofit));
  }
}
