/*
 * Adapts Retrofit to Dagger's Factory interface for AddOwnsApiService. get pulls a Retrofit from
 * the stored provider and passes it to createService, which delegates to
 * AddOwnsApiModule2.AddOwnsApiServiceProvider.provideService.
 */
package com.zenvavex.goat.owns.add.api;

import retrofit2.Retrofit;

public final class AddOwnsApiServiceFactory implements dagger.internal.Factory<AddOwnsApiService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AddOwnsApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddOwnsApiService get() {
    return createService(retrofitProvider.get());
  }

  public static AddOwnsApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AddOwnsApiServiceFactory(retrofitProvider);
  }

  public static AddOwnsApiService createService(Retrofit retrofit) {
    // A null result from provideService raises NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddOwnsApiModule2.AddOwnsApiServiceProvider.provideService(retrofit));
  }
}
