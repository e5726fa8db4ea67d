/*
 * Implements InternalCollectionsApiComponent for one ApiConfig. create null-checks the config and
 * builds the implementation, whose initialize wires a Retrofit provider that reads
 * apiConfig.getRetrofit() into the CollectionsApiService factory and wraps the result in
 * DoubleCheck. DoubleCheck makes the service a singleton per component: the first
 * getCollectionsApiService call creates it, and later calls return the same instance.
 */
package com.nortevan.collections;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerInternalCollectionsApiComponent {
  private DaggerInternalCollectionsApiComponent() {
  }

  public static InternalCollectionsApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InternalCollectionsApiComponent.Factory {
    @Override
    public InternalCollectionsApiComponent create(ApiConfig apiConfig) {
      Preconditions.checkNotNull(apiConfig);
      return new InternalCollectionsApiComponentImpl(apiConfig);
    }
  }

  private static final class InternalCollectionsApiComponentImpl implements InternalCollectionsApiComponent {
    private final InternalCollectionsApiComponentImpl internalCollectionsApiComponentImpl;

    private Provider<Retrofit> retrofitProvider;

    private Provider<CollectionsApiService> provideCollectionsApiServiceProvider;

    private InternalCollectionsApiComponentImpl(ApiConfig apiConfig) {
      this.internalCollectionsApiComponentImpl = this;
      initialize(apiConfig);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiConfig apiConfig) {
      this.retrofitProvider = new RetrofitProvider(apiConfig);
      // DoubleCheck caches the first result; without it, every getCollectionsApiService call would
      // build a new service from Retrofit.
      this.provideCollectionsApiServiceProvider = DoubleCheck.provider(InternalCollectionsApiComponent_ApiModule_ProvideCollectionsApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public CollectionsApiService getCollectionsApiService() {
      return provideCollectionsApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig goatNetwork;

      RetrofitProvider(ApiConfig goatNetwork) {
        this.goatNetwork = goatNetwork;
      }

      @Override
      public Retrofit get() {
        // Runs on each get, but is reached only once per component because the DoubleCheck above
        // caches the service built from it.
        return Preconditions.checkNotNullFromComponent(goatNetwork.getRetrofit());
      }
    }
  }
}
