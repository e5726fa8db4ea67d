/*
 * Builds a consumer-search API component that hands out a single ConsumerSearchApiService per
 * component instance. The builder checks the ApiConfig and builds the component, whose initialize
 * step chains a Retrofit provider into ConsumerSearchApiServiceFactory and caches the result with
 * DoubleCheck. Unlike the consumer-segment API component, the Retrofit here comes from
 * getRetrofitWithAuth.
 */
package com.nortevan.consumersearch;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** Exposes the consumer-search api service built from the api configuration's retrofit. */
public final class ConsumerSearchApiComponentFactory {

  public static ConsumerSearchApiComponent.ConsumerSearchComponentFactory builder() {
    return new ConsumerSearchApiComponentBuilderImpl();
  }

  private static final class ConsumerSearchApiComponentBuilderImpl
      implements ConsumerSearchApiComponent.ConsumerSearchComponentFactory {
    @Override
    public ConsumerSearchApiComponent create(ApiConfig apiConfig) {
      // A null ApiConfig is rejected here with a NullPointerException.
      Preconditions.checkNotNull(apiConfig);
      return new ConsumerSearchApiComponentImpl(apiConfig);
    }
  }

  private static final class ConsumerSearchApiComponentImpl implements ConsumerSearchApiComponent {

    private final ConsumerSearchApiComponentImpl componentImpl;

    private Provider<Retrofit> retrofitProvider;
    private Provider<ConsumerSearchApiService> apiServiceProvider;

    private ConsumerSearchApiComponentImpl(ApiConfig apiConfig) {
      this.componentImpl = this;
      initialize(apiConfig);
    }

    /**
     * The Retrofit provider must exist before the service factory captures it; after the first
     * getApiService call, every later call returns the cached service.
     */
    private void initialize(ApiConfig apiConfig) {
      this.retrofitProvider = new ConsumerSearchRetrofitProvider(apiConfig);
      this.apiServiceProvider =
          DoubleCheck.provider(ConsumerSearchApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public ConsumerSearchApiService getApiService() {
      return apiServiceProvider.get();
    }

    /**
     * Reads apiConfig.getRetrofitWithAuth() on each get and throws if it returns null; behind the
     * cached service it runs only once.
     */
    private static final class ConsumerSearchRetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiConfig;

      ConsumerSearchRetrofitProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofitWithAuth());
      }
    }
  }
}
