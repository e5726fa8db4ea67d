/*
 * Builds a new AuctionApiClient on each get from three providers: the API service, a
 * PerimeterXHandler and a converter from response bodies to ErrorResponse2. get pulls one value
 * from each provider in constructor order and passes them to newInstance. create only wraps the
 * providers and resolves nothing until get is called.
 */
package com.nortevan.auction;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AuctionApiClient_Factory implements Factory<AuctionApiClient> {
  private final Provider<AuctionApiService> auctionApiServiceProvider;

  private final Provider<PerimeterXHandler> perimeterXErrorHandlerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public AuctionApiClient_Factory(Provider<AuctionApiService> auctionApiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.auctionApiServiceProvider = auctionApiServiceProvider;
    this.perimeterXErrorHandlerProvider = perimeterXErrorHandlerProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public AuctionApiClient get() {
    // Each provider is queried on every call, so whether the service, handler or converter is
    // shared depends on how those providers were built.
    return newInstance(auctionApiServiceProvider.get(), perimeterXErrorHandlerProvider.get(), errorConverterProvider.get());
  }

  public static AuctionApiClient_Factory create(
      Provider<AuctionApiService> auctionApiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new AuctionApiClient_Factory(auctionApiServiceProvider, perimeterXErrorHandlerProvider, errorConverterProvider);
  }

  public static AuctionApiClient newInstance(AuctionApiService auctionApiService,
      PerimeterXHandler perimeterXErrorHandler,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    // No null checks here; the client receives whatever values were passed in.
    return new AuctionApiClient(auctionApiService, perimeterXErrorHandler, errorConverter);
  }
}
