package com.zenvavex.goat.product.template.api;

import dagger.internal.d;
import dagger.internal.f;

import javax.inject.a;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit provider unresolved. get() asks it each time and builds a service from the
 * result.
 */
public final class ProductTemplateApiServiceFactory implements d<ProductTemplateApiService> {
  private final a<Retrofit> retrofitProvider;

  public ProductTemplateApiServiceFactory(a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductTemplateApiServiceFactory create(a<Retrofit> retrofitProvider) {
    return new ProductTemplateApiServiceFactory(retrofitProvider);
  }

  public static ProductTemplateApiService newProductTemplateApiService(Retrofit retrofit) {
    return f.e(ProductTemplateApiComponent3.ProductTemplateApiServiceProvider.provideProductTemplateApiService(retrofit));
  }

  @Override
  public ProductTemplateApiService get() {
    return newProductTemplateApiService(retrofitProvider.get());
  }
}
