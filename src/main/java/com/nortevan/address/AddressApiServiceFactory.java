/*
 * Dagger factory that creates an AddressApiService from a Retrofit instance by delegating to
 * AddressApiComponent.ApiServiceModule.createAddressApiService. A null result is rejected with
 * checkNotNullFromProvides, and each get() reads the Retrofit provider again.
 */
package com.nortevan.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddressApiServiceFactory implements Factory<AddressApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApiService get() {
    return newInstance(retrofitProvider.get());
  }

  public static AddressApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressApiServiceFactory(retrofitProvider);
  }

  public static AddressApiService newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressApiComponent.ApiServiceModule.createAddressApiService(retrofit));
  }
}
