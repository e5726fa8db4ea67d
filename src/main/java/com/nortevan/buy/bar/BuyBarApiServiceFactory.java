/*
 * Provides BuyBarApiService. get takes a Retrofit from the supplied provider and passes it to the
 * module's provideBuyBarApiService, which throws NullPointerException if the result is null. This
 * class does not cache; BuyBarDaggerComponent wraps it so that one service is shared.
 */
package com.nortevan.buy.bar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BuyBarApiServiceFactory implements Factory<BuyBarApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyBarApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static BuyBarApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyBarApiServiceFactory(retrofitProvider);
  }

  public static BuyBarApiService provideBuyBarApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BuyBarApiModule.BuyBarServiceModule.provideBuyBarApiService(retrofit));
  }

  @Override
  public BuyBarApiService get() {
    return provideBuyBarApiService(retrofitProvider.get());
  }
}
