/*
 * Supplies InstantModalApiProvider instances built from an ApiConfig. The factory from create
 * null-checks the config and returns a ServiceImpl. That wires a provider, which reads Retrofit
 * from the config, into InstantModalApiServiceFactory and wraps the result in DoubleCheck.
 * getApiService therefore builds the API service on its first call and returns that same instance
 * afterwards.
 */
package com.nortevan.instantmodal;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstantModalServiceFactory {
  public static InstantModalApiProvider.InstantModalApiFactory create() {
    return new ServiceFactoryImpl();
  }

  private static final class ServiceFactoryImpl implements InstantModalApiProvider.InstantModalApiFactory {
    @Override
    public InstantModalApiProvider create(ApiConfig apiClient) {
      Preconditions.checkNotNull(apiClient);
      return new ServiceImpl(apiClient);
    }
  }

  private static final class ServiceImpl implements InstantModalApiProvider {
    private final ServiceImpl self = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<InstantModalApiService> service;

    private ServiceImpl(ApiConfig apiClient) {
      initialize(apiClient);
    }

    @Override
    public InstantModalApiService getApiService() {
      return service.get();
    }

    private void initialize(final ApiConfig apiClient) {
      this.retrofitProvider = new RetrofitProvider(apiClient);
      // DoubleCheck memoizes in a thread-safe way, so the Retrofit lookup and the service creation
      // happen at most once per ServiceImpl.
      this.service = DoubleCheck.provider(InstantModalApiServiceFactory.create(retrofitProvider));
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiClient;

      RetrofitProvider(ApiConfig apiClient) {
        this.apiClient = apiClient;
      }

      @Override
      public Retrofit get() {
        // Read from the config only when the memoized service is first built. A null Retrofit
        // throws here.
        return Preconditions.checkNotNullFromComponent(apiClient.getRetrofit());
      }
    }
  }
}
