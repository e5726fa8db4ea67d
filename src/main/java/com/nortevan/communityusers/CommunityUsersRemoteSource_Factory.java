/*
 * Dagger factory that builds a CommunityUsersApiClient from three dependencies: the users API
 * service, a handler object, and a Retrofit converter that turns an OkHttp ResponseBody into
 * ErrorResponse2. Each get call fetches all three from their providers and constructs a new
 * client, so no instance is shared unless the caller scopes this factory.
 */
package com.nortevan.communityusers;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CommunityUsersRemoteSource_Factory implements Factory<CommunityUsersApiClient> {
  private final Provider<CommunityUsersApiService> remoteServiceProvider;

  private final Provider<PerimeterXHandler> apiClientProvider;

  /**
   * Converter from a raw response body to ErrorResponse2, passed to the client unchanged.
   */
  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public CommunityUsersRemoteSource_Factory(
      Provider<CommunityUsersApiService> remoteServiceProvider, Provider<PerimeterXHandler> apiClientProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static CommunityUsersRemoteSource_Factory create(
      Provider<CommunityUsersApiService> remoteServiceProvider, Provider<PerimeterXHandler> apiClientProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new CommunityUsersRemoteSource_Factory(remoteServiceProvider, apiClientProvider, errorConverterProvider);
  }

  /**
   * Lets callers build the client directly from already-resolved dependencies. The argument order
   * matches the client constructor: service, handler, converter.
   */
  public static CommunityUsersApiClient newInstance(CommunityUsersApiService remoteService,
      PerimeterXHandler apiClient, Converter<ResponseBody, ErrorResponse2> errorConverter) {
    return new CommunityUsersApiClient(remoteService, apiClient, errorConverter);
  }

  @Override
  public CommunityUsersApiClient get() {
    // Each call resolves all three providers again and returns a new client.
    return newInstance(remoteServiceProvider.get(), apiClientProvider.get(), errorConverterProvider.get());
  }
}
