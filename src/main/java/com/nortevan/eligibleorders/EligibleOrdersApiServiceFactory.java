/*
 * Supplies an EligibleOrdersApiService by taking a Retrofit from its provider and passing it to
 * the module's provide method. The static methods let callers build the service or the factory
 * without an instance.
 */
package com.nortevan.eligibleorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EligibleOrdersApiServiceFactory implements Factory<EligibleOrdersApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public EligibleOrdersApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EligibleOrdersApiService get() {
    return provideService(retrofitProvider.get());
  }

  public static EligibleOrdersApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new EligibleOrdersApiServiceFactory(retrofitProvider);
  }

  public static EligibleOrdersApiService provideService(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so no null service
    // is handed out.
    return Preconditions.checkNotNullFromProvides(
        EligibleOrdersModule.EligibleOrdersApiServiceProvider.provideEligibleOrdersApiService(retrofit));
  }
}
