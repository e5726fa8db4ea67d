/*
 * Wires a BuyBarApiService from an ApiConfig. factory() returns a creator that rejects a null
 * config and builds the component. The component's constructor calls initialize, which links a
 * Retrofit provider to a memoized service provider. The first getService call reads Retrofit from
 * the config and builds the service, and later calls return that same instance.
 */
package com.nortevan.buy.bar;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BuyBarDaggerComponent {
  public static BuyBarApiModule.BuyBarApiFactory factory() {
    return new BuyBarComponentFactoryImpl();
  }

  private static final class BuyBarComponentFactoryImpl implements BuyBarApiModule.BuyBarApiFactory {
    @Override
    public BuyBarApiModule create(ApiConfig apiConfigComponent) {
      // A null config throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(apiConfigComponent);
      return new BuyBarComponentImpl(apiConfigComponent);
    }
  }

  private static final class BuyBarComponentImpl implements BuyBarApiModule {
    private final BuyBarComponentImpl componentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<BuyBarApiService> buyBarApiServiceProvider;

    private BuyBarComponentImpl(ApiConfig apiConfigComponent) {

      initialize(apiConfigComponent);

    }

    private void initialize(final ApiConfig apiConfigComponent) {
      this.retrofitProvider = new RetrofitProvider(apiConfigComponent);
      // The service is created once and shared for the component's lifetime.
      this.buyBarApiServiceProvider = DoubleCheck.provider(BuyBarApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public BuyBarApiService getService() {
      return buyBarApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig component;

      RetrofitProvider(ApiConfig component) {
        this.component = component;
      }

      @Override
      public Retrofit get() {
        // Queries the config on every get, but DoubleCheck in initialize means this runs only when
        // the service is first built.
        return Preconditions.checkNotNullFromComponent(component.getRetrofit());
      }
    }
  }
}
