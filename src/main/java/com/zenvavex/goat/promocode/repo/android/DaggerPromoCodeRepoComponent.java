/*
 * Assembles the promo code repository from an API component and an ApiConfig. initialize links
 * providers into a chain. Small adapters read the API service, the error body converter and the
 * PerimeterXHandler from their sources on demand. PromoCodeRemoteRepoFactory combines these with a
 * scheduler into the remote repository, and PromoCodeRepositoryFactory joins that with an
 * in-memory cache. The cache and the outer repository are memoized, so the first
 * getPromoCodeRepository call builds the whole chain and later calls return the same
 * PromocodeRepository.
 */
package com.zenvavex.goat.promocode.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.promocode.api.PromocodeApiComponent;
import com.zenvavex.goat.promocode.api.PromocodeApiService;
import com.zenvavex.goat.promocode.repo.PromocodeRepository;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerPromoCodeRepoComponent {

  public static PromocodeRepositoryComponent.PromocodeRepositoryComponentBuilder newFactory() {
    return new RepoComponentFactory();
  }

  private static final class RepoComponentFactory implements PromocodeRepositoryComponent.PromocodeRepositoryComponentBuilder {
    @Override
    public PromocodeRepositoryComponent build(PromocodeApiComponent apiComponent, ApiConfig apiConfiguration) {
      Preconditions.checkNotNull(apiComponent);
      Preconditions.checkNotNull(apiConfiguration);
      return new RepoComponentImpl(apiComponent, apiConfiguration);
    }
  }

  private static final class RepoComponentImpl implements PromocodeRepositoryComponent {

    private final RepoComponentImpl component = this;
    private Provider<InMemoryPromocodeCache> promoCodeStoreProvider;
    private Provider<PromocodeApiService> apiServiceProvider;
    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
    private Provider<PerimeterXHandler> apiHelperProvider;
    private Provider<PromoCodeRepositoryImpl> remoteDataSourceProvider;
    private Provider<PromocodeRepositoryImpl> repositoryImpl;
    private Provider<PromocodeRepository> promoCodeRepositoryProvider;

    private RepoComponentImpl(PromocodeApiComponent apiComponent, ApiConfig apiConfiguration) {
      initialize(apiComponent, apiConfiguration);
    }

    /**
     * Assignment order matters: each factory captures the provider references it is given when it
     * is created, so a provider that was still null at that point would stay null inside the
     * chain.
     */
    private void initialize(PromocodeApiComponent apiComponent, ApiConfig apiConfiguration) {
      // DoubleCheck keeps one InMemoryPromocodeCache for this component, however many times the
      // provider is asked.
      this.promoCodeStoreProvider = dagger.internal.DoubleCheck.provider(PromoCodeStoreFactory.create());
      this.apiServiceProvider = new PromocodeApiServiceProvider(apiComponent);
      this.errorConverterProvider = new ErrorConverterProvider(apiConfiguration);
      this.apiHelperProvider = new ApiHelperProvider(apiConfiguration);
      // Not memoized, so each get would build a new remote repository; in practice it is pulled
      // once, because the outer repository provider below is memoized.
      this.remoteDataSourceProvider =
          PromoCodeRemoteRepoFactory.create(
              apiServiceProvider, SchedulerProvider.create(), errorConverterProvider, apiHelperProvider);
      // The raw Provider cast lets the InMemoryPromocodeCache provider stand where a
      // PromocodeCache provider is expected. That holds only while InMemoryPromocodeCache is a
      // PromocodeCache, which is not type-checked at this line.
      this.repositoryImpl = PromoCodeRepositoryFactory.create((Provider) promoCodeStoreProvider, remoteDataSourceProvider);
      // The raw cast exposes the PromocodeRepositoryImpl provider as a PromocodeRepository
      // provider, and DoubleCheck makes it build only once.
      this.promoCodeRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) repositoryImpl);
    }

    @Override
    public PromocodeRepository getPromoCodeRepository() {
      return promoCodeRepositoryProvider.get();
    }

    private static final class PromocodeApiServiceProvider implements Provider<PromocodeApiService> {
      private final PromocodeApiComponent apiComponent;

      PromocodeApiServiceProvider(PromocodeApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public PromocodeApiService get() {
        // Asks the API component again on every get; whether the same service comes back depends
        // on how that component scopes it.
        return Preconditions.checkNotNullFromComponent(apiComponent.getPromocodeApiService());
      }
    }

    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfiguration;

      ErrorConverterProvider(ApiConfig apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        // Reads the converter from the config at each get and throws if it is null.
        return Preconditions.checkNotNullFromComponent(apiConfiguration.getErrorConverter());
      }
    }

    private static final class ApiHelperProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfiguration;

      ApiHelperProvider(ApiConfig apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
      }

      @Override
      public PerimeterXHandler get() {
        // Reads the handler the same on-demand way and fails on a null one.
        return Preconditions.checkNotNullFromComponent(apiConfiguration.getPxErrorHandler());
      }
    }
  }
}
