/*
 * Produces EligibleOrdersRepositoryImpl instances from three providers: the API service, an error
 * handler and a converter that turns a response body into ErrorResponse2. get pulls one value from
 * each provider and hands them to newInstance, which callers can also use directly.
 */
package com.nortevan.eligibleorders;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class OrdersPresenterFactory implements Factory<EligibleOrdersRepositoryImpl> {
  private final Provider<EligibleOrdersApiService> serviceProvider;

  /**
   * Supplies the handler that is passed second to the repository, whatever the field name says.
   */
  private final Provider<PerimeterXHandler> configProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public OrdersPresenterFactory(Provider<EligibleOrdersApiService> serviceProvider,
      Provider<PerimeterXHandler> configProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public EligibleOrdersRepositoryImpl get() {
    // Nothing is cached: each call reads all three providers again and builds a new repository.
    return newInstance(serviceProvider.get(), configProvider.get(), converterProvider.get());
  }

  public static OrdersPresenterFactory create(Provider<EligibleOrdersApiService> serviceProvider,
      Provider<PerimeterXHandler> configProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new OrdersPresenterFactory(serviceProvider, configProvider, converterProvider);
  }

  public static EligibleOrdersRepositoryImpl newInstance(EligibleOrdersApiService service,
      PerimeterXHandler perimeterXHandler,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    // Argument order must match the repository constructor: service, then handler, then error
    // converter.
    return new EligibleOrdersRepositoryImpl(service, perimeterXHandler, errorConverter);
  }
}
