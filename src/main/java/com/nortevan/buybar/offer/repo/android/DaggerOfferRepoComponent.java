/*
 * Builds an OfferRepository from two inputs, an OffersApiServices holder and an ApiConfig, using
 * Dagger's wiring. The builder checks both inputs for null and passes them to the component. The
 * component's initialize step wraps each needed value in a small Provider that reads it from those
 * inputs on demand. These providers feed OfferApiFactory, and DoubleCheck wraps the result so that
 * getOfferRepo builds the repository once, on its first call, and then returns that same instance.
 * Nothing is built until getOfferRepo is first called.
 */
package com.nortevan.buybar.offer.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.user.offers.api.OffersApiService;
import com.zenvavex.goat.user.offers.api.OffersApiServices;
import com.nortevan.buybar.offer.repo.OfferRepository;

public final class DaggerOfferRepoComponent {
  /**
   * Returns a new builder for {@link OfferRepoComponent}.
   */
  public static OfferRepoComponent.ComponentBuilder builder() {
    return new OfferRepoComponentBuilderImpl();
  }

  private static final class OfferRepoComponentBuilderImpl implements
      OfferRepoComponent.ComponentBuilder {
    @Override
    public OfferRepoComponent create(OffersApiServices dependencies, ApiConfig apiConfig) {
      // Both inputs are rejected up front with a NullPointerException, so a missing dependency
      // fails when the component is created rather than later inside getOfferRepo.
      dagger.internal.Preconditions.checkNotNull(dependencies);
      dagger.internal.Preconditions.checkNotNull(apiConfig);
      return new OfferRepoComponentImpl(dependencies, apiConfig);
    }
  }

  private static final class OfferRepoComponentImpl implements OfferRepoComponent {
    private final OfferRepoComponentImpl self;

    /**
     * This provider is unscoped, so each get() on it builds a new repository; only the DoubleCheck
     * wrapper in offerRepositoryProvider makes the instance single.
     */
    private javax.inject.Provider<OfferRepositoryImpl> offerApiProvider;

    private javax.inject.Provider<OffersApiService> offersApiServiceProvider;

    private javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> apiProvider;

    private javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> converterProvider;

    private javax.inject.Provider<OfferRepository> offerRepositoryProvider;

    private OfferRepoComponentImpl(OffersApiServices dependencies, ApiConfig apiConfigParam) {
      this.self = this;
      initialize(dependencies, apiConfigParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OffersApiServices dependencies, final ApiConfig apiConfigParam) {
      // The three leaf providers must be assigned before OfferApiFactory.create, because the
      // factory stores the provider references it is given. A null passed there would only surface
      // as an exception when the repository is first requested.
      this.offersApiServiceProvider = new OffersApiServiceProvider(dependencies);
      this.apiProvider = new ApiClientProvider(apiConfigParam);
      this.converterProvider = new ErrorConverterProvider(apiConfigParam);
      this.offerApiProvider = OfferApiFactory.create(offersApiServiceProvider, apiProvider, converterProvider);
      // DoubleCheck caches the first repository built, so every getOfferRepo call on this
      // component returns the same instance. The raw cast lets a provider of the concrete type
      // fill a field typed for OfferRepository, which is why unchecked warnings are suppressed on
      // initialize.
      this.offerRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) offerApiProvider);
    }

    @Override
    public OfferRepository getOfferRepo() {
      // The first call here is what triggers reading the service, handler and converter from the
      // inputs.
      return offerRepositoryProvider.get();
    }

    private static final class OffersApiServiceProvider implements javax.inject.Provider<OffersApiService> {
      private final OffersApiServices dependencies;

      OffersApiServiceProvider(OffersApiServices dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OffersApiService get() {
        // Reads the service from the holder at call time rather than at construction, and throws a
        // NullPointerException if the holder returns null.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getOffersApiService());
      }
    }

    private static final class ApiClientProvider implements javax.inject.Provider<com.zenvavex.goat.api2.PerimeterXHandler> {
      private final ApiConfig apiConfigParam;

      ApiClientProvider(ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public com.zenvavex.goat.api2.PerimeterXHandler get() {
        // Supplies the error handler held by ApiConfig, looked up on each get(); a null result
        // throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfigParam.getPxErrorHandler());
      }
    }

    private static final class ErrorConverterProvider implements javax.inject.Provider<retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2>> {
      private final ApiConfig apiConfigParam;

      ErrorConverterProvider(ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public retrofit2.Converter<okhttp3.ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> get() {
        // Supplies the converter from an error response body to ErrorResponse2, read from
        // ApiConfig on each call; a null result throws.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfigParam.getErrorConverter());
      }
    }
  }
}
