/*
 * Builds ConsumerSearchRepositoryImpl around an API service, either taken from the stored provider
 * on each get or passed directly to newInstance.
 */
package com.nortevan.consumersearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerSearchFactory implements Factory<ConsumerSearchRepositoryImpl> {
  private final Provider<ConsumerSearchApiService> apiServiceProvider;

  public ConsumerSearchFactory(Provider<ConsumerSearchApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConsumerSearchRepositoryImpl get() {
    // No caching: every get resolves the provider and builds a new repository.
    return newInstance(apiServiceProvider.get());
  }

  public static ConsumerSearchFactory create(Provider<ConsumerSearchApiService> apiServiceProvider) {
    return new ConsumerSearchFactory(apiServiceProvider);
  }

  public static ConsumerSearchRepositoryImpl newInstance(ConsumerSearchApiService apiService) {
    return new ConsumerSearchRepositoryImpl(apiService);
  }
}
