/*
 * Dagger factory that wraps an AddressRepository2 in a new AddressFormRepositoryAdapter. get()
 * reads the repository provider once per call and passes it to newInstance, which calls the
 * adapter constructor. create only stores the provider, so nothing is resolved until get() runs.
 */
package com.nortevan.address;

import com.nortevan.address.repo.AddressRepository2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFormRepositoryAdapterFactory implements Factory<AddressFormRepositoryAdapter> {
  private final Provider<AddressRepository2> repositoryProvider;

  public AddressFormRepositoryAdapterFactory(Provider<AddressRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressFormRepositoryAdapter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddressFormRepositoryAdapterFactory create(
      Provider<AddressRepository2> repositoryProvider) {
    return new AddressFormRepositoryAdapterFactory(repositoryProvider);
  }

  public static AddressFormRepositoryAdapter newInstance(AddressRepository2 repository) {
    return new AddressFormRepositoryAdapter(repository);
  }
}
