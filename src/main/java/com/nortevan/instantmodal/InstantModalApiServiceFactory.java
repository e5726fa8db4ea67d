/*
 * Dagger factory that turns a Retrofit provider into an InstantModalApiService. get pulls a
 * Retrofit from the provider on every call and hands it to provideService. That builds the service
 * through InstantModalApiServices.createApiService and throws if the result is null. The factory
 * caches nothing, so callers wrap it when they want one shared instance.
 */
package com.nortevan.instantmodal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstantModalApiServiceFactory implements Factory<InstantModalApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InstantModalApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static InstantModalApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InstantModalApiServiceFactory(retrofitProvider);
  }

  public static InstantModalApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InstantModalApiProvider.InstantModalApiServices.createApiService(retrofit));
  }

  @Override
  public InstantModalApiService get() {
    return provideService(retrofitProvider.get());
  }
}
