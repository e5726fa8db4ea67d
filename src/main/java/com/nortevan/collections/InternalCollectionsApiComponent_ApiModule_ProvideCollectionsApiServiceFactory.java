/*
 * Produces a CollectionsApiService by pulling a Retrofit from its provider and passing it to
 * ApiModule.provideCollectionsApiService. create wraps the provider, and get does the lookup on
 * each call.
 */
package com.nortevan.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InternalCollectionsApiComponent_ApiModule_ProvideCollectionsApiServiceFactory implements Factory<CollectionsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalCollectionsApiComponent_ApiModule_ProvideCollectionsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionsApiService get() {
    return provideCollectionsApiService(retrofitProvider.get());
  }

  public static InternalCollectionsApiComponent_ApiModule_ProvideCollectionsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InternalCollectionsApiComponent_ApiModule_ProvideCollectionsApiServiceFactory(retrofitProvider);
  }

  public static CollectionsApiService provideCollectionsApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(InternalCollectionsApiComponent.ApiModule.provideCollectionsApiService(retrofit));
  }
}
