/*
 * Builds the product API graph from an ApiConfig. The factory null-checks the config and creates a
 * component whose ProductApiService is built once from the config's Retrofit and then reused.
 * Retrofit is reached through RetrofitProvider, so the config is not asked for it until the
 * service is first requested.
 */
package com.nortevan.product.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerInternalProductApiComponent {
  private DaggerInternalProductApiComponent() {
  }

  public static InternalProductApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InternalProductApiComponent.Factory {
    @Override
    public InternalProductApiComponent create(ApiConfig goatNetworkComponent) {
      // A null config fails here, at creation, instead of later inside RetrofitProvider.get.
      Preconditions.checkNotNull(goatNetworkComponent);
      return new InternalProductApiComponentImpl(goatNetworkComponent);
    }
  }

  private static final class InternalProductApiComponentImpl implements InternalProductApiComponent {
    private final InternalProductApiComponentImpl internalProductApiComponentImpl = this;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<ProductApiService> provideServiceProvider;

    private void initialize(final ApiConfig goatNetworkComponent) {
      this.retrofitProvider = new RetrofitProvider(goatNetworkComponent);
      // DoubleCheck keeps the first service built, so every getProductApiService call returns that
      // same instance and Retrofit is fetched only once.
      this.provideServiceProvider = DoubleCheck.provider(InternalProductApiComponent_Module_ProvideServiceFactory.create(retrofitProvider));
    }

    @Override
    public ProductApiService getProductApiService() {
      return provideServiceProvider.get();
    }

    private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
      private final ApiConfig goatNetworkComponent;

      RetrofitProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public Retrofit get() {
        // checkNotNullFromComponent throws NullPointerException if the config returns a null
        // Retrofit, rather than passing the null on to the service factory.
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getRetrofit());
      }
    }

    private InternalProductApiComponentImpl(ApiConfig goatNetworkComponent) {

      initialize(goatNetworkComponent);

    }
  }
}
