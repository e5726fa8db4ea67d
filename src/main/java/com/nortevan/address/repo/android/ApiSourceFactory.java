/*
 * Dagger factory that builds a RemoteAddressRepository from the address API service, the config's
 * error handler and a converter from an error ResponseBody to ErrorResponse2. get pulls one value
 * from each of the three providers and passes them, in that order, to newInstance; create only
 * stores the providers.
 */
package com.nortevan.address.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.address.AddressApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ApiSourceFactory implements Factory<RemoteAddressRepository> {
  private final Provider<AddressApiService> serviceProvider;

  private final Provider<PerimeterXHandler> clientProvider;

  /**
   * Retrofit Converter that maps a raw OkHttp ResponseBody to ErrorResponse2.
   */
  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public ApiSourceFactory(Provider<AddressApiService> serviceProvider,
      Provider<PerimeterXHandler> clientProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RemoteAddressRepository get() {
    return newInstance(serviceProvider.get(), clientProvider.get(), converterProvider.get());
  }

  public static ApiSourceFactory create(Provider<AddressApiService> serviceProvider,
      Provider<PerimeterXHandler> clientProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new ApiSourceFactory(serviceProvider, clientProvider, converterProvider);
  }

  public static RemoteAddressRepository newInstance(AddressApiService service,
      PerimeterXHandler client,
      Converter<ResponseBody, ErrorResponse2> converter) {
    return new RemoteAddressRepository(service, client, converter);
  }
}
