/*
 * Dagger component that turns an AddressApi and an ApiConfig into one AddressRepository2. The
 * factory null-checks both inputs, and initialize chains the providers: the API service, the
 * config's error handler and its error converter feed the remote repository factory, which
 * together with a memoized StateCache feeds the AndroidAddressRepository factory, itself memoized.
 * getRepository therefore returns the same instance for the life of a component.
 */
package com.nortevan.address.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.address.AddressApi;
import com.nortevan.address.AddressApiService;
import com.nortevan.address.repo.AddressRepository2;
import com.nortevan.address.repo.android.cache.CacheFactory;
import com.nortevan.address.repo.cache.StateCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerRepoComponent {
  /**
   * Entry point; callers pass both inputs to build.
   */
  public static AddressRepoComponent.ComponentFactory builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements AddressRepoComponent.ComponentFactory {
    @Override
    public AddressRepoComponent build(AddressApi addressApi, ApiConfig apiConfig) {
      // A null input fails here with NullPointerException, not later on first use.
      Preconditions.checkNotNull(addressApi);
      Preconditions.checkNotNull(apiConfig);
      return new RepoComponentImpl( addressApi,apiConfig);
    }
  }

  private static final class RepoComponentImpl implements AddressRepoComponent {
    private Provider<AddressApiService> addressApiServiceProvider;

    private Provider<PerimeterXHandler> pxErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<RemoteAddressRepository> remoteAddressRepositoryProvider;

    private Provider<StateCache> stateCacheProvider;

    private Provider<AndroidAddressRepository> androidAddressRepositoryProvider;

    private Provider<AddressRepository2> repositoryProvider;

    private final RepoComponentImpl repoComponentImpl = this;

    private RepoComponentImpl(AddressApi addressApiParam, ApiConfig apiConfigParam) {

      initialize(addressApiParam, apiConfigParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AddressApi addressApiParam, ApiConfig apiConfigParam) {
      this.addressApiServiceProvider = new GetApiServiceProvider(addressApiParam);
      this.pxErrorHandlerProvider = new GetPxErrorHandlerProvider(apiConfigParam);
      this.errorConverterProvider = new GetErrorConverterProvider(apiConfigParam);
      // Not memoized: each get builds a new remote repository, but only the memoized repository
      // asks for one, so in practice it is built once.
      this.remoteAddressRepositoryProvider = ApiSourceFactory.create(addressApiServiceProvider,
          pxErrorHandlerProvider, errorConverterProvider);
      // the cache and the repository are created once per component
      this.stateCacheProvider = DoubleCheck.provider((Provider) CacheFactory.create());
      this.androidAddressRepositoryProvider = AndroidRepoFactory.create(
          remoteAddressRepositoryProvider, stateCacheProvider);
      this.repositoryProvider = DoubleCheck.provider((Provider) androidAddressRepositoryProvider);
    }

    @Override
    public AddressRepository2 getRepository() {
      return repositoryProvider.get();
    }

    /**
     * Reads the service from AddressApi on each get; a null result throws NullPointerException.
     */
    private static final class GetApiServiceProvider implements Provider<AddressApiService> {
      private final AddressApi addressApi;

      GetApiServiceProvider(AddressApi addressApi) {
        this.addressApi = addressApi;
      }

      @Override
      public AddressApiService get() {
        return Preconditions.checkNotNullFromComponent(addressApi.getAddressApiService());
      }
    }

    /**
     * Same pattern for the config's error handler.
     */
    private static final class GetPxErrorHandlerProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfig;

      GetPxErrorHandlerProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
      }
    }

    /**
     * Same pattern for the error converter, fetched only when the remote factory asks for it.
     */
    private static final class GetErrorConverterProvider
        implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfig;

      GetErrorConverterProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
      }
    }
  }
}
