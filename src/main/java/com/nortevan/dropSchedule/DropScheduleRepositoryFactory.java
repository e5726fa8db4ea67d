/*
 * Creates DropScheduleApiClient instances from three providers: the API service, a request
 * handler, and a converter from response bodies to ErrorResponse2. get resolves each provider and
 * delegates to newInstance. Callers can also use newInstance directly with ready-made values,
 * skipping the providers.
 */
package com.nortevan.dropSchedule;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DropScheduleRepositoryFactory implements dagger.internal.Factory<DropScheduleApiClient> {
  private final Provider<DropScheduleApiService> apiServiceProvider;

  private final Provider<PerimeterXHandler> apiProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public DropScheduleRepositoryFactory(Provider<DropScheduleApiService> apiServiceProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static DropScheduleRepositoryFactory create(
      Provider<DropScheduleApiService> apiServiceProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new DropScheduleRepositoryFactory(apiServiceProvider, apiProvider, converterProvider);
  }

  /**
   * A plain constructor call with no null checks, unlike the service factory's provides method.
   */
  public static DropScheduleApiClient newInstance(DropScheduleApiService apiService,
      PerimeterXHandler api, Converter<ResponseBody, ErrorResponse2> converter) {
    return new DropScheduleApiClient(apiService, api, converter);
  }

  @Override
  public DropScheduleApiClient get() {
    // Calls each provider once per get, in argument order, so every call yields a new client
    // unless the providers themselves return shared objects.
    return newInstance(apiServiceProvider.get(), apiProvider.get(), converterProvider.get());
  }
}
