/*
 * Dagger factory that turns a Retrofit instance from its provider into a DarkRoomApiService via
 * DarkRoomApiModule.DarkRoomApiServiceProvider.
 */
package com.zenvavex.goat.darkroom.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DarkRoomApiServiceFactory implements Factory<DarkRoomApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DarkRoomApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DarkRoomApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DarkRoomApiServiceFactory(retrofitProvider);
  }

  public static DarkRoomApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        DarkRoomApiModule.DarkRoomApiServiceProvider.createDarkRoomApiService(retrofit));
  }

  @Override
  public DarkRoomApiService get() {
    // Unscoped: every get() reads the provider and calls createDarkRoomApiService again.
    // DarkRoomApiComponents wraps this factory in DoubleCheck to keep one result.
    return provideService(retrofitProvider.get());
  }
}
