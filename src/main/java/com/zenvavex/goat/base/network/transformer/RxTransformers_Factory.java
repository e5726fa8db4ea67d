/*
 * Dagger factory that builds RxTransformers around a converter from an okhttp ResponseBody to
 * ErrorResponse2.
 */
package com.zenvavex.goat.base.network.transformer;

import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RxTransformers_Factory implements Factory<RxTransformers> {
  private final Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider;

  public RxTransformers_Factory(
      Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider) {
    this.httpErrorConverterProvider = httpErrorConverterProvider;
  }

  public static RxTransformers_Factory create(
      Provider<Converter<ResponseBody, ErrorResponse2>> httpErrorConverterProvider) {
    return new RxTransformers_Factory(httpErrorConverterProvider);
  }

  public static RxTransformers newInstance(
      Converter<ResponseBody, ErrorResponse2> httpErrorConverter) {
    return new RxTransformers(httpErrorConverter);
  }

  @Override
  public RxTransformers get() {
    // The provider is queried on each get call, so each new RxTransformers receives whatever
    // converter the provider yields at that moment. newInstance lets code pass a converter
    // directly without a provider.
    return newInstance(httpErrorConverterProvider.get());
  }
}
