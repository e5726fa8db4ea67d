/*
 * Supplies ProductTemplateApiService for injection. Each get asks the Retrofit provider for a
 * value and passes it to ProductTemplateApiComponent3.ApiModule.provideProductTemplateApiService.
 * That method's result must be non-null or the call fails immediately, and this factory keeps no
 * cached instance.
 */
package com.zenvavex.goat.product.template.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductTemplateApiServiceFactory implements Factory<ProductTemplateApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductTemplateApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductTemplateApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductTemplateApiServiceFactory(retrofitProvider);
  }

  public static ProductTemplateApiService newProductTemplateApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductTemplateApiComponent3.ApiModule.provideProductTemplateApiService(retrofit));
  }

  @Override
  public ProductTemplateApiService get() {
    return newProductTemplateApiService(retrofitProvider.get());
  }
}
