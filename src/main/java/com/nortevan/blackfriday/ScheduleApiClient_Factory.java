/*
 * Creates ScheduleApiClient instances from three injected providers: a schedule API service, a
 * PerimeterXHandler and a converter from ResponseBody to ErrorResponse2. create() only wraps the
 * providers in a factory. get() asks each provider for a value on every call and hands the values
 * to newInstance(), which passes them to the client constructor in that same order.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ScheduleApiClient_Factory implements Factory<ScheduleApiClient> {
  private final Provider<ScheduleApiService> scheduleApiServiceProvider;

  private final Provider<PerimeterXHandler> perimeterXErrorHandlerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public ScheduleApiClient_Factory(Provider<ScheduleApiService> scheduleApiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.scheduleApiServiceProvider = scheduleApiServiceProvider;
    this.perimeterXErrorHandlerProvider = perimeterXErrorHandlerProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static ScheduleApiClient_Factory create(
      Provider<ScheduleApiService> scheduleApiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new ScheduleApiClient_Factory(scheduleApiServiceProvider, perimeterXErrorHandlerProvider, errorConverterProvider);
  }

  /**
   * Builds a client from values the caller has already resolved, without any providers. Nothing is
   * cached, so each call yields a new client.
   */
  public static ScheduleApiClient newInstance(ScheduleApiService scheduleApiService,
      PerimeterXHandler perimeterXErrorHandler,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    return new ScheduleApiClient(scheduleApiService, perimeterXErrorHandler, errorConverter);
  }

  @Override
  public ScheduleApiClient get() {
    // Every call queries all three providers again. Whether the dependencies are shared therefore
    // depends only on how those providers are scoped.
    return newInstance(scheduleApiServiceProvider.get(), perimeterXErrorHandlerProvider.get(), errorConverterProvider.get());
  }
}
