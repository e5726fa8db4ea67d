/*
 * Builds a BillingRemoteRepository from the API client, which is held here in
 * goatApiServiceProvider. Each get() resolves the client and constructs a new repository, while
 * create() and the constructor only keep the provider.
 */
package com.zenvavex.goat.repo.billing;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRemoteRepository_Factory implements Factory<BillingRemoteRepository> {
  private final Provider<GoatApiClient> goatApiServiceProvider;

  public BillingRemoteRepository_Factory(Provider<GoatApiClient> goatApiServiceProvider) {
    this.goatApiServiceProvider = goatApiServiceProvider;
  }

  @Override
  public BillingRemoteRepository get() {
    // Nothing is cached here: two get() calls return two separate repositories.
    return newInstance(goatApiServiceProvider.get());
  }

  public static BillingRemoteRepository_Factory create(
      Provider<GoatApiClient> goatApiServiceProvider) {
    return new BillingRemoteRepository_Factory(goatApiServiceProvider);
  }

  public static BillingRemoteRepository newInstance(GoatApiClient goatApiService) {
    return new BillingRemoteRepository(goatApiService);
  }
}
