/*
 * Supplies PointsApiService for injection. Each get pulls a Retrofit and a String from the
 * providers and passes both to PointsApiComponent2.PointsApiServiceProvider.INSTANCE. A null
 * result fails at once instead of spreading.
 */
package com.zenvavex.goat.product.template.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointsApiServiceFactory implements Factory<PointsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> baseUrlProvider;

  public PointsApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static PointsApiServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<String> baseUrlProvider) {
    return new PointsApiServiceFactory(retrofitProvider, baseUrlProvider);
  }

  public static PointsApiService newPointsApiService(Retrofit retrofit, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(PointsApiComponent2.PointsApiServiceProvider.INSTANCE.providePointsApiService(retrofit, baseUrl));
  }

  @Override
  public PointsApiService get() {
    // No caching happens here; the component wraps this factory in DoubleCheck when it needs a
    // single instance.
    return newPointsApiService(retrofitProvider.get(), baseUrlProvider.get());
  }
}
