/*
 * Builds the component that hands out the wants API service: factory() returns a fresh factory,
 * create() rejects a null config, and the component wires a Retrofit provider into a cached
 * service provider. The service is built on the first getService() call and reused after that.
 */
package com.zenvavex.goat.user.wants.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WantsApiModule {
  public static WantsApiComponent.Factory factory() {
    return new WantsApiComponentFactory();
  }

  private static final class WantsApiComponentFactory implements WantsApiComponent.Factory {
    @Override
    public WantsApiComponent create(ApiConfig config) {
      Preconditions.checkNotNull(config);
      return new WantsApiComponentImpl(config);
    }
  }

  private static final class WantsApiComponentImpl implements WantsApiComponent {
    private final WantsApiComponentImpl self = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<WantsApiService> wantsApiServiceProvider;

    private WantsApiComponentImpl(ApiConfig config) {

      initialize(config);

    }

    private void initialize(final ApiConfig config) {
      this.retrofitProvider = new RetrofitProvider(config);
      // DoubleCheck makes the service lazy and memoized per component, so config.getRetrofit() is
      // read once, on the first getService(), not on every call.
      this.wantsApiServiceProvider = dagger.internal.DoubleCheck.provider(com.zenvavex.goat.user.wants.api.WantsApiServiceProvider.create(retrofitProvider));
    }

    @Override
    public WantsApiService getService() {
      return wantsApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiConfig;

      RetrofitProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Retrofit get() {
        // Throws if the config returns a null Retrofit instead of passing the null on to the
        // service provider.
        return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
      }
    }
  }
}
