/*
 * Creates OfferRepositoryImpl instances for Dagger from three providers: the offers API service,
 * the error handler and the error-body converter. The instance method get() pulls a fresh value
 * from each provider and hands them to the static newInstance. newInstance can also be called
 * directly when the three values are already at hand.
 */
package com.nortevan.buybar.offer.repo.android;

import com.zenvavex.goat.user.offers.api.OffersApiService;

public final class OfferApiFactory implements dagger.internal.Factory<OfferRepositoryImpl> {
  private final javax.inject.Provider<OffersApiService> offersApiServiceProvider;

  private final javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiProvider;

  private final javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider;

  public OfferApiFactory(javax.inject.Provider<OffersApiService> offersApiServiceProvider,
      javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiProvider,
      javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider) {
    this.offersApiServiceProvider = offersApiServiceProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Nothing is cached here: every get() resolves all three providers again and builds a new
    // repository, so any single-instance rule must come from a wrapper such as DoubleCheck.
    return newInstance(offersApiServiceProvider.get(), apiProvider.get(), converterProvider.get());
  }

  public static OfferApiFactory create(javax.inject.Provider<OffersApiService> offersApiServiceProvider,
      javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiProvider,
      javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider) {
    return new OfferApiFactory(offersApiServiceProvider, apiProvider, converterProvider);
  }

  public static OfferRepositoryImpl newInstance(OffersApiService offersApiService,
      com.zenvavex.goat.api2.PerimeterXHandler api,
      retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> errorConverter) {
    return new OfferRepositoryImpl(offersApiService, api, errorConverter);
  }
}
