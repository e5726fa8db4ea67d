/*
 * Supplies ProductRemoteRepository instances from five providers: the product API service, a
 * PerimeterXHandler, a converter from an OkHttp ResponseBody to ErrorResponse2, a CountryProvider
 * and a UserResultInteractor. The create method only stores the providers and resolves nothing.
 * The get method resolves all five and hands them to newInstance, which calls the repository
 * constructor with them in that fixed order.
 */
package com.nortevan.product.implementation;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractor;
import com.nortevan.product.api.ProductApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ProductRemoteRepository_Factory implements Factory<ProductRemoteRepository> {
  private final Provider<ProductApiService> apiServiceProvider;

  private final Provider<PerimeterXHandler> perimeterXErrorHandlerProvider;

  /**
   * Holds the provider of a Retrofit Converter that turns a raw error body into an ErrorResponse2,
   * not the converter itself.
   */
  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<CountryProvider> getShoppingRegionInteractorProvider;

  private final Provider<UserResultInteractor> getUserInteractorProvider;

  public ProductRemoteRepository_Factory(Provider<ProductApiService> apiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<CountryProvider> getShoppingRegionInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.perimeterXErrorHandlerProvider = perimeterXErrorHandlerProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.getShoppingRegionInteractorProvider = getShoppingRegionInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public ProductRemoteRepository get() {
    // Every call asks each provider once, left to right, one per argument. A provider that builds
    // a new object each time therefore gives each repository its own instance.
    return newInstance(apiServiceProvider.get(), perimeterXErrorHandlerProvider.get(), errorConverterProvider.get(), getShoppingRegionInteractorProvider.get(), getUserInteractorProvider.get());
  }

  public static ProductRemoteRepository_Factory create(
      Provider<ProductApiService> apiServiceProvider,
      Provider<PerimeterXHandler> perimeterXErrorHandlerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<CountryProvider> getShoppingRegionInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider) {
    return new ProductRemoteRepository_Factory(apiServiceProvider, perimeterXErrorHandlerProvider, errorConverterProvider, getShoppingRegionInteractorProvider, getUserInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller with concrete instances can build a
   * repository without any providers.
   */
  public static ProductRemoteRepository newInstance(ProductApiService apiService,
      PerimeterXHandler perimeterXErrorHandler,
      Converter<ResponseBody, ErrorResponse2> errorConverter,
      CountryProvider getShoppingRegionInteractor, UserResultInteractor getUserInteractor) {
    return new ProductRemoteRepository(apiService, perimeterXErrorHandler, errorConverter, getShoppingRegionInteractor, getUserInteractor);
  }
}
