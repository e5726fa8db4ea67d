/*
 * Dagger factory that builds a GoatApiClient from three providers: a PerimeterXHandler, the
 * GoatApiService and a converter from ResponseBody to ErrorResponse2. The constructor stores the
 * providers, and get() asks each one for a value on every call. So every get() builds a new client
 * from whatever the providers return at that moment. create builds the factory, and newInstance
 * builds a client straight from ready values.
 */
package com.zenvavex.goat.api;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GoatApiClient_Factory implements Factory<GoatApiClient> {
  private final Provider<PerimeterXHandler> perimeterXErrorHandlerProvider;

  private final Provider<GoatApiService> goatApiServiceProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public GoatApiClient_Factory(Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<GoatApiService> goatApiServiceProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.perimeterXErrorHandlerProvider = perimeterXErrorHandlerProvider;
    this.goatApiServiceProvider = goatApiServiceProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public GoatApiClient get() {
    // The providers are called in the order of the constructor's parameters, so an error-handler,
    // service, converter mix-up cannot happen here.
    return newInstance(perimeterXErrorHandlerProvider.get(), goatApiServiceProvider.get(), errorConverterProvider.get());
  }

  public static GoatApiClient_Factory create(
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<GoatApiService> goatApiServiceProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new GoatApiClient_Factory(perimeterXErrorHandlerProvider, goatApiServiceProvider, errorConverterProvider);
  }

  public static GoatApiClient newInstance(PerimeterXHandler perimeterXErrorHandler,
      GoatApiService goatApiService, Converter<ResponseBody, ErrorResponse2> errorConverter) {
    // Argument order must match the GoatApiClient constructor: handler, service, then converter.
    return new GoatApiClient(perimeterXErrorHandler, goatApiService, errorConverter);
  }
}
