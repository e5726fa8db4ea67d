/*
 * Builds an AddressRemoteRepository around the API client. get() asks the provider for the client
 * and wraps it in a new repository on each call, while create() just captures the provider.
 */
package com.zenvavex.goat.repo.address;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRemoteRepository_Factory implements Factory<AddressRemoteRepository> {
  private final Provider<GoatApiClient> goatApiClientProvider;

  public AddressRemoteRepository_Factory(Provider<GoatApiClient> goatApiClientProvider) {
    this.goatApiClientProvider = goatApiClientProvider;
  }

  @Override
  public AddressRemoteRepository get() {
    return newInstance(goatApiClientProvider.get());
  }

  public static AddressRemoteRepository_Factory create(
      Provider<GoatApiClient> goatApiClientProvider) {
    return new AddressRemoteRepository_Factory(goatApiClientProvider);
  }

  /**
   * Direct construction path for callers that already hold an API client, bypassing the provider.
   */
  public static AddressRemoteRepository newInstance(GoatApiClient goatApiClient) {
    return new AddressRemoteRepository(goatApiClient);
  }
}
