/*
 * Exposes the schedule API service through a provider. Each get() takes a Retrofit from the
 * supplied provider and passes it to the module's provideApiService, and a null result is turned
 * into a NullPointerException.
 */
package com.nortevan.blackfriday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A provider-factory class for the {@link ScheduleApiService} type.
 */
public final class InternalScheduleApiComponent_ApiModule_ProvideApiServiceFactory implements Factory<ScheduleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalScheduleApiComponent_ApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApiService get() {
    // Asks retrofitProvider for a Retrofit on every call rather than keeping one.
    return provideApiService(retrofitProvider.get());
  }

  public static InternalScheduleApiComponent_ApiModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new InternalScheduleApiComponent_ApiModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ScheduleApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalScheduleApiComponent.ApiModule.provideApiService(retrofit));
  }
}
