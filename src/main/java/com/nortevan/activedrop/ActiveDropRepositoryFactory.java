/*
 * Dagger factory that constructs an ActiveDropRepository from an API service, a PerimeterXHandler
 * and a converter from ResponseBody to ErrorResponse2. get() draws a fresh value from each
 * provider on every call and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.nortevan.activedrop;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ActiveDropRepositoryFactory implements Factory<ActiveDropRepository> {
  private final Provider<ActiveDropApiService> apiServiceProvider;

  private final Provider<PerimeterXHandler> pxHandlerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public ActiveDropRepositoryFactory(Provider<ActiveDropApiService> apiServiceProvider,
      Provider<PerimeterXHandler> pxHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.pxHandlerProvider = pxHandlerProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public ActiveDropRepository get() {
    return newInstance(apiServiceProvider.get(), pxHandlerProvider.get(), errorConverterProvider.get());
  }

  public static ActiveDropRepositoryFactory create(Provider<ActiveDropApiService> apiServiceProvider,
      Provider<PerimeterXHandler> pxHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    // create only stores the providers. Nothing is resolved until get() is called.
    return new ActiveDropRepositoryFactory(apiServiceProvider, pxHandlerProvider, errorConverterProvider);
  }

  public static ActiveDropRepository newInstance(ActiveDropApiService apiService,
      PerimeterXHandler pxHandler, Converter<ResponseBody, ErrorResponse2> errorConverter) {
    // Unlike the API service factory, there is no checkNotNullFromProvides here, because a
    // constructor call cannot return null.
    return new ActiveDropRepository(apiService, pxHandler, errorConverter);
  }
}
