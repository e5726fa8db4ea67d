/*
 * Turns an ApiConfig into one shared PromocodeApiService. create rejects a null config, and
 * initialize then feeds a provider that reads Retrofit from the config into
 * PromocodeApiServiceFactory, wrapped in DoubleCheck. The first getPromocodeApiService call reads
 * Retrofit and builds the service, and every later call returns that same instance. The config is
 * not read until that first call.
 */
package com.zenvavex.goat.promocode.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPromoCodeApiComponent {

  public static PromocodeApiComponent.PromocodeApiComponentFactory newFactory() {
    return new ApiComponentFactory();
  }

  private static final class ApiComponentFactory implements PromocodeApiComponent.PromocodeApiComponentFactory {
    @Override
    public PromocodeApiComponent create(ApiConfig apiConfiguration) {
      Preconditions.checkNotNull(apiConfiguration);
      return new ApiComponentImpl(apiConfiguration);
    }
  }

  private static final class ApiComponentImpl implements PromocodeApiComponent {

    private final ApiComponentImpl component = this;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PromocodeApiService> promocodeApiServiceProvider;

    private ApiComponentImpl(ApiConfig apiConfiguration) {
      initialize(apiConfiguration);
    }

    private void initialize(ApiConfig apiConfiguration) {
      this.retrofitProvider = new RetrofitProvider(apiConfiguration);
      // Without DoubleCheck every getPromocodeApiService call would build a new service; with it,
      // even concurrent first calls end up with one instance.
      this.promocodeApiServiceProvider = dagger.internal.DoubleCheck.provider(PromocodeApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public PromocodeApiService getPromocodeApiService() {
      return promocodeApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {

      private final ApiConfig apiConfiguration;

      RetrofitProvider(ApiConfig apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
      }

      @Override
      public Retrofit get() {
        // Fails here if the config has no Retrofit, instead of passing null on to service
        // creation.
        return Preconditions.checkNotNullFromComponent(apiConfiguration.getRetrofit());
      }
    }
  }
}
