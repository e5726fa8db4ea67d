/*
 * Adapts the module's provideService method to the Provider interface. Each get pulls a Retrofit
 * from the supplied provider and hands it to the module, throwing NullPointerException on a null
 * result. Nothing is cached here; the component above wraps this factory in DoubleCheck.
 */
package com.nortevan.product.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class InternalProductApiComponent_Module_ProvideServiceFactory implements Factory<ProductApiService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public InternalProductApiComponent_Module_ProvideServiceFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static InternalProductApiComponent_Module_ProvideServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InternalProductApiComponent_Module_ProvideServiceFactory(retrofitProvider);
  }

  public static ProductApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalProductApiComponent.Module.provideService(retrofit));
  }

  @Override
  public ProductApiService get() {
    return provideService(retrofitProvider.get());
  }
}
