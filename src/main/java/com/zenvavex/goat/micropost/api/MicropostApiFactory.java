/*
 * Builds a component that exposes one MicropostApiService built from the Retrofit in an ApiConfig.
 * create rejects a null config, and ComponentImpl then wires a RetrofitProvider into
 * MicropostApiServiceFactory. It wraps that factory in DoubleCheck. The service is therefore
 * created on the first micropostApiService() call, and the same instance is returned on every
 * later call.
 */
package com.zenvavex.goat.micropost.api;

import com.zenvavex.goat.api2.ApiConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MicropostApiFactory {
  public static MicropostApiComponent.MicropostApiComponentFactory builder() {
    return new Builder();
  }

  private static final class Builder implements MicropostApiComponent.MicropostApiComponentFactory {
    @Override
    public MicropostApiComponent create(ApiConfig apiConfig) {
      dagger.internal.Preconditions.checkNotNull(apiConfig);
      return new ComponentImpl(apiConfig);
    }
  }

  private static final class ComponentImpl implements MicropostApiComponent {
    private final ComponentImpl self = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<MicropostApiService> apiServiceProvider;

    private ComponentImpl(ApiConfig apiConfigParam) {

      initialize(apiConfigParam);
    }

    /**
     * retrofitProvider must be assigned before it is passed to MicropostApiServiceFactory.create,
     * or the factory would hold null.
     */
    private void initialize(final ApiConfig apiConfigParam) {
      this.retrofitProvider = new RetrofitProvider(apiConfigParam);
      // DoubleCheck memoizes the first result, so getRetrofit is read only once, when the service
      // is first built.
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(MicropostApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public MicropostApiService micropostApiService() {
      // The first call builds the service and later calls return the stored one.
      return apiServiceProvider.get();
    }

    /**
     * Reads the Retrofit from the config on every get, with no caching of its own.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiComponent;

      RetrofitProvider(ApiConfig apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if the config returns null instead of a Retrofit.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
      }
    }
  }
}
