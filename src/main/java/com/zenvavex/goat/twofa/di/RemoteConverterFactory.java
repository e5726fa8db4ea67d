/*
 * Supplies the converter that turns a ResponseBody into an AuthError, taken from
 * TwoFaModule.provideResponseConverter with the Retrofit from the given provider. get() makes a
 * fresh converter on each call, so caching is left to a wrapper such as the component's
 * DoubleCheck.
 */
package com.zenvavex.goat.twofa.di;

import com.zenvavex.goat.twofa.remote.AuthError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RemoteConverterFactory implements Factory<Converter<ResponseBody, AuthError>> {
  private final TwoFaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteConverterFactory(TwoFaModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, AuthError> get() {
    return provideRemoteConverter(module, retrofitProvider.get());
  }

  public static RemoteConverterFactory create(TwoFaModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteConverterFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static Converter<ResponseBody, AuthError> provideRemoteConverter(TwoFaModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseConverter(retrofit));
  }
}
