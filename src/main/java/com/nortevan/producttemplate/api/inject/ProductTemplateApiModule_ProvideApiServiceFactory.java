/*
 * Supplies the product-template API service by taking a Retrofit instance from its provider and
 * passing it to the module singleton's provideApiService. The static helper wraps that result in
 * checkNotNullFromProvides, so a null from the module fails right here instead of being injected
 * into a consumer later.
 */
package com.nortevan.producttemplate.api.inject;

import com.nortevan.producttemplate.api.ProductTemplateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductTemplateApiModule_ProvideApiServiceFactory implements Factory<ProductTemplateApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductTemplateApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductTemplateApiModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductTemplateApiModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ProductTemplateApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductTemplateApiModule.INSTANCE.provideApiService(retrofit));
  }

  @Override
  public ProductTemplateApiService get() {
    return provideApiService(retrofitProvider.get());
  }
}
