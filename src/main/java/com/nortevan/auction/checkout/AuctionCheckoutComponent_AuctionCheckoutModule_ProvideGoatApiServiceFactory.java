/*
 * Supplies a GoatApiService by taking a Retrofit from the injected provider and passing it to the
 * module's provideGoatApiService. Each get() asks the provider again and builds a new service, so
 * any caching depends on the caller; DaggerAuctionCheckoutComponent wraps this factory in
 * DoubleCheck.
 */
package com.nortevan.auction.checkout;

import com.zenvavex.goat.api.GoatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuctionCheckoutComponent_AuctionCheckoutModule_ProvideGoatApiServiceFactory implements Factory<GoatApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuctionCheckoutComponent_AuctionCheckoutModule_ProvideGoatApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoatApiService get() {
    return provideGoatApiService(retrofitProvider.get());
  }

  public static AuctionCheckoutComponent_AuctionCheckoutModule_ProvideGoatApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuctionCheckoutComponent_AuctionCheckoutModule_ProvideGoatApiServiceFactory(retrofitProvider);
  }

  public static GoatApiService provideGoatApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(AuctionCheckoutComponent.AuctionCheckoutModule.provideGoatApiService(retrofit));
  }
}
