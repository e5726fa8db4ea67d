/*
 * Builds, for one ApiConfig, a component that hands out the InteractiveVideoApiService. factory()
 * returns a factory whose create rejects a null config and then builds the implementation. The
 * implementation feeds a provider that reads Retrofit from the config into ApiServiceFactory, and
 * wraps the result in DoubleCheck. As a result, getService creates the service on its first call
 * and returns that same instance on every later call.
 */
package com.nortevan.interactivevideo.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiComponent {
  public static InteractiveVideoRetrofitProvider.InteractiveVideoProviderFactory factory() {
    return new ApiComponentFactory();
  }

  private static final class ApiComponentFactory
      implements InteractiveVideoRetrofitProvider.InteractiveVideoProviderFactory {
    @Override
    public InteractiveVideoRetrofitProvider create(ApiConfig networkComponent) {
      Preconditions.checkNotNull(networkComponent);
      return new ApiComponentImpl(networkComponent);
    }
  }

  private static final class ApiComponentImpl implements InteractiveVideoRetrofitProvider {
    private final ApiComponentImpl component = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<InteractiveVideoApiService> providesServiceProvider;

    private ApiComponentImpl(ApiConfig networkComponent) {

      initialize(networkComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiConfig networkComponent) {
      // Retrofit is read from the config inside get, not here, so the config only has to supply it
      // by the time getService is first called.
      this.retrofitProvider = new RetrofitProvider(networkComponent);
      this.providesServiceProvider =
          dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public InteractiveVideoApiService getService() {
      return providesServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig networkComponent;

      RetrofitProvider(ApiConfig networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public Retrofit get() {
        // A null Retrofit from the config fails here with a NullPointerException instead of
        // reaching the service factory.
        return Preconditions.checkNotNullFromComponent(networkComponent.getRetrofit());
      }
    }
  }
}
