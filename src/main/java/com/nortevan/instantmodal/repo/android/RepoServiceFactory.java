/*
 * Dagger factory for InstantModalRemoteDataSource. It holds providers for the API service, the
 * PerimeterXHandler and the ResponseBody-to-ErrorResponse2 converter. get resolves all three and
 * passes them to newInstance, which calls the constructor. It keeps no instance, so every get
 * builds a new data source, and RepoImpl wraps it in DoubleCheck to share one.
 */
package com.nortevan.instantmodal.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.instantmodal.InstantModalApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RepoServiceFactory implements Factory<InstantModalRemoteDataSource> {
  private final Provider<InstantModalApiService> apiServiceProvider;

  private final Provider<PerimeterXHandler> apiProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public RepoServiceFactory(Provider<InstantModalApiService> apiServiceProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static RepoServiceFactory create(
      Provider<InstantModalApiService> apiServiceProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new RepoServiceFactory(apiServiceProvider, apiProvider, converterProvider);
  }

  public static InstantModalRemoteDataSource newInstance(InstantModalApiService apiService,
      PerimeterXHandler perimeterXErrorHandler,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    return new InstantModalRemoteDataSource(apiService, perimeterXErrorHandler, errorConverter);
  }

  @Override
  public InstantModalRemoteDataSource get() {
    // Java evaluates arguments left to right, so the API service is resolved first. A provider
    // that throws stops the later ones from being called.
    return newInstance(apiServiceProvider.get(), apiProvider.get(), converterProvider.get());
  }
}
