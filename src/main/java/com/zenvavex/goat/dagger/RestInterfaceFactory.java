/*
 * Turns the Retrofit from its provider into a RestInterface through
 * ApiModule2.provideRestInterface on every get, and throws NullPointerException if the module
 * returns null.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.base.retrofit.RestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestInterfaceFactory implements Factory<RestInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public RestInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RestInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RestInterfaceFactory(retrofitProvider);
  }

  /**
   * The method is public and static, so callers that already hold a Retrofit can use it without a
   * factory instance.
   */
  public static RestInterface provideRestInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule2.provideRestInterface(retrofit));
  }

  @Override
  public RestInterface get() {
    return provideRestInterface(retrofitProvider.get());
  }
}
