/*
 * Builds InstantModalRepository instances from an API holder and an ApiConfig. The factory from
 * create null-checks both and returns a RepoImpl. RepoImpl's initialize wires three lazy providers
 * into RepoServiceFactory: the API service from the holder, and the PerimeterXHandler and error
 * converter from the config. It wraps the result in DoubleCheck, so one
 * InstantModalRemoteDataSource is built on first request and then reused. None of the three source
 * providers caches anything: each get calls through to the holder or config and throws if that
 * returns null.
 */
package com.nortevan.instantmodal.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.instantmodal.InstantModalApiHolder;
import com.nortevan.instantmodal.InstantModalApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RepoComponentFactory {
  public static InstantModalRepository.InstantModalRepositoryFactory create() {
    return new RepoFactoryImpl();
  }

  private static final class RepoFactoryImpl implements InstantModalRepository.InstantModalRepositoryFactory {
    @Override
    public InstantModalRepository create(InstantModalApiHolder api,
        ApiConfig resources) {
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(resources);
      return new RepoImpl(api, resources);
    }
  }

  private static final class RepoImpl implements InstantModalRepository {
    private final RepoImpl self = this;

    private Provider<InstantModalApiService> apiServiceProvider;

    private Provider<PerimeterXHandler> apiProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    private Provider<InstantModalRemoteDataSource> serviceProvider;

    private Provider<Object> serviceSource;

    private RepoImpl(InstantModalApiHolder api, ApiConfig resources) {
      initialize(api, resources);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstantModalApiHolder apiHolder,
        final ApiConfig apiClient) {
      this.apiServiceProvider = new ApiServiceProvider(apiHolder);
      this.apiProvider = new ApiProvider(apiClient);
      this.converterProvider = new ConverterProvider(apiClient);
      // Only references are stored here. No dependency is fetched from the holder or config until
      // the data source is first requested.
      this.serviceProvider = RepoServiceFactory.create(apiServiceProvider, apiProvider, converterProvider);
      // The raw cast lets the memoized provider be stored in the Provider<Object> field, and the
      // method's @SuppressWarnings covers that unchecked conversion. DoubleCheck makes the
      // underlying factory run at most once for this RepoImpl.
      this.serviceSource = DoubleCheck.provider((Provider) serviceProvider);
    }

    private static final class ApiServiceProvider implements Provider<InstantModalApiService> {
      private final InstantModalApiHolder apiHolder;

      ApiServiceProvider(InstantModalApiHolder apiHolder) {
        this.apiHolder = apiHolder;
      }

      @Override
      public InstantModalApiService get() {
        // Evaluated on each get. A null service from the holder throws through
        // checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(apiHolder.getApiService());
      }
    }

    private static final class ApiProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfig;

      ApiProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public PerimeterXHandler get() {
        // Resolved only when the data source is built. A null handler from the config throws
        // instead of being passed on.
        return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
      }
    }

    private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfig;

      ConverterProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
      }
    }
  }
}
