/*
 * Builds the remote-facing PromoCodeRepositoryImpl from four inputs: an API service, a Scheduler,
 * a converter that turns error response bodies into ErrorResponse2, and a PerimeterXHandler.
 * create stores four providers for use in a wiring chain. get resolves each of them at call time
 * and hands the values to newInstance in that order, while newInstance builds directly from ready
 * values. The class keeps only its providers and caches nothing, so every get constructs a new
 * repository.
 */
package com.zenvavex.goat.promocode.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.promocode.api.PromocodeApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PromoCodeRemoteRepoFactory implements Factory<PromoCodeRepositoryImpl> {
  private final Provider<PromocodeApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<PerimeterXHandler> apiHelperProvider;

  public PromoCodeRemoteRepoFactory(
      Provider<PromocodeApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<PerimeterXHandler> apiHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    // Providers are resolved here and not in the constructor, so a lazy source such as the API
    // component is first touched when the repository is actually built.
    return newInstance(
        apiServiceProvider.get(), schedulerProvider.get(), errorConverterProvider.get(), apiHelperProvider.get());
  }

  public static PromoCodeRemoteRepoFactory create(
      Provider<PromocodeApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<PerimeterXHandler> apiHelperProvider) {
    return new PromoCodeRemoteRepoFactory(apiServiceProvider, schedulerProvider, errorConverterProvider, apiHelperProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(
      PromocodeApiService apiService, Scheduler scheduler, Converter<ResponseBody, ErrorResponse2> errorConverter, PerimeterXHandler apiHelper) {
    // No null checks happen at this level; the arguments reach the constructor exactly as
    // received.
    return new PromoCodeRepositoryImpl(apiService, scheduler, errorConverter, apiHelper);
  }
}
