/*
 * Builds a Dagger component that turns an ApiConfig into an AddOwnsApiService. newFactory returns
 * a factory whose create rejects a null config and builds ComponentImpl. Its initialize step feeds
 * a RetrofitProvider into AddOwnsApiServiceFactory wrapped in DoubleCheck. getService therefore
 * creates the service on its first call and returns that same instance on later calls to the same
 * component.
 */
package com.zenvavex.goat.owns.add.api;

import com.zenvavex.goat.api2.ApiConfig;
import retrofit2.Retrofit;

public final class AddOwnsApiComponent2 {
  public static AddOwnsApiModule2.AddOwnsApiComponentFactory newFactory() {
      return new ComponentFactory();
  }

  private static final class ComponentFactory implements AddOwnsApiModule2.AddOwnsApiComponentFactory {
    @Override
    public AddOwnsApiModule2 create(ApiConfig config) {
      dagger.internal.Preconditions.checkNotNull(config);
      return new ComponentImpl(config);
    }
  }

  private static final class ComponentImpl implements AddOwnsApiModule2 {
    private final ComponentImpl componentSelf;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<AddOwnsApiService> addOwnsApiServiceProvider;

    private ComponentImpl(ApiConfig config) {
        this.componentSelf = this;
        initialize(config);
    }

    private void initialize(ApiConfig config) {
      retrofitProvider = new RetrofitProvider(config);
      // DoubleCheck keeps the first service built, so this path reads the config's Retrofit at
      // most once per component.
      addOwnsApiServiceProvider = dagger.internal.DoubleCheck.provider(AddOwnsApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public AddOwnsApiService getService() {
      return addOwnsApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
      private final ApiConfig config;

      RetrofitProvider(ApiConfig config) {
        this.config = config;
      }

      @Override
      public Retrofit get() {
        // If the config hands back a null Retrofit, NullPointerException is thrown here and the
        // service factory never receives it.
        return dagger.internal.Preconditions.checkNotNullFromComponent(config.getRetrofit());
      }
    }
  }
}
