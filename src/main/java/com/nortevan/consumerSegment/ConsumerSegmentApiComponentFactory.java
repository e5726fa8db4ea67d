/*
 * Builds a consumer-segment API component that hands out a single ConsumerSegmentApiService per
 * component instance. The builder returned by builder() checks the ApiConfig and builds the
 * component, whose initialize step chains a Retrofit provider into
 * ConsumerSegmentApiServiceFactory. Nothing is built until getConsumerSegmentApiService is first
 * called.
 */
package com.nortevan.consumerSegment;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** Exposes the consumer-segment api service built from the api configuration's retrofit. */
public final class ConsumerSegmentApiComponentFactory {

  public static ConsumerSegmentApiComponent.Factory builder() {
    return new ApiComponentBuilderImpl();
  }

  private static final class ApiComponentBuilderImpl implements ConsumerSegmentApiComponent.Factory {
    @Override
    public ConsumerSegmentApiComponent create(ApiConfig apiConfig) {
      // A null ApiConfig fails here with a NullPointerException rather than later, on the first
      // service request.
      Preconditions.checkNotNull(apiConfig);
      return new ApiComponentImpl(apiConfig);
    }
  }

  private static final class ApiComponentImpl implements ConsumerSegmentApiComponent {

    private final ApiComponentImpl componentImpl;

    private Provider<Retrofit> retrofitProvider;
    private Provider<ConsumerSegmentApiService> apiServiceProvider;

    private ApiComponentImpl(ApiConfig apiConfig) {
      this.componentImpl = this;
      initialize(apiConfig);
    }

    /**
     * The Retrofit provider must be assigned first because the service factory keeps the provider
     * it is given; DoubleCheck then caches the first service, so later calls reuse it.
     */
    private void initialize(ApiConfig apiConfig) {
      this.retrofitProvider = new RetrofitProvider(apiConfig);
      this.apiServiceProvider =
          DoubleCheck.provider(
              ConsumerSegmentApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public ConsumerSegmentApiService getConsumerSegmentApiService() {
      return apiServiceProvider.get();
    }

    /**
     * Reads apiConfig.getRetrofit() on every get, with no caching of its own, and throws if it
     * returns null; in this component that happens only once, on the first service request.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiConfig;

      RetrofitProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
      }
    }
  }
}
