package com.zenvavex.goat.product.template.api;

import dagger.internal.d;
import dagger.internal.f;

import javax.inject.a;

import retrofit2.Retrofit;

/**
 * Both providers are kept as given, and nothing is resolved until get() runs.
 */
public final class PointsApiServiceFactory implements d<PointsApiService> {
  private final a<Retrofit> retrofitProvider;

  private final a<String> baseUrlProvider;

  public PointsApiServiceFactory(a<Retrofit> retrofitProvider, a<String> baseUrlProvider) {
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static PointsApiServiceFactory create(a<Retrofit> retrofitProvider,
      a<String> baseUrlProvider) {
    return new PointsApiServiceFactory(retrofitProvider, baseUrlProvider);
  }

  public static PointsApiService newPointsApiService(Retrofit retrofit, String baseUrl) {
    return f.e(PointsApiComponent2.PointsApiServiceProvider.INSTANCE.providePointsApiService(retrofit, baseUrl));
  }

  @Override
  public PointsApiService get() {
    // Asks both providers again on each call, then builds the service through
    // PointsApiComponent2.PointsApiServiceProvider.INSTANCE.
    return newPointsApiService(retrofitProvider.get(), baseUrlProvider.get());
  }
}
