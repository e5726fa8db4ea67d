/*
 * Turns a Retrofit into an OffersApiService. get asks the provider for Retrofit and hands it to
 * provideOffersApiService, which calls OffersApiComponent2.ServiceFactory and throws
 * NullPointerException on a null result. Nothing is cached here; OffersApiComponent wraps this
 * factory in DoubleCheck to keep one instance per component.
 */
package com.zenvavex.goat.user.offers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersApiServiceFactory implements Factory<OffersApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OffersApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersApiService get() {
    return provideOffersApiService(retrofitProvider.get());
  }

  public static OffersApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OffersApiServiceFactory(retrofitProvider);
  }

  public static OffersApiService provideOffersApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OffersApiComponent2.ServiceFactory.createOffersApiService(retrofit));
  }
}
