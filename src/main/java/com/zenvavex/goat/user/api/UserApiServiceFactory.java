/*
 * Supplies UserApiService instances. get takes a Retrofit from the wrapped provider and passes it
 * to provideUserApiService, which delegates to UserApiComponent2.UserApiModule and throws
 * NullPointerException if the result is null. Nothing is cached here, so each get calls the module
 * method again unless the caller wraps the factory in DoubleCheck.
 */
package com.zenvavex.goat.user.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApiServiceFactory implements Factory<UserApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(retrofitProvider.get());
  }

  public static UserApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserApiServiceFactory(retrofitProvider);
  }

  public static UserApiService provideUserApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserApiComponent2.UserApiModule.provideUserApiService(retrofit));
  }
}
