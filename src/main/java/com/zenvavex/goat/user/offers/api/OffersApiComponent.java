/*
 * Assembles the two offers network services from an ApiConfig. factory().create null-checks the
 * config and builds a component that holds a new GsonProvider. initialize wires providers that
 * read Retrofit, the OkHttp client and the user-agent string from the config on demand.
 * OffersApiService is built from Retrofit, while OffersDataApiService is built from the client, a
 * Gson instance and that string. Both services and Gson are wrapped in DoubleCheck, so each is
 * created once per component on first access and shared afterwards.
 */
package com.zenvavex.goat.user.offers.api;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersApiComponent {
  public static OffersApiComponent2.Factory factory() {
    return new OffersApiComponentFactory();
  }

  private static final class OffersApiComponentFactory implements OffersApiComponent2.Factory {
    @Override
    public OffersApiComponent2 create(ApiConfig api2ConfigParam) {
      Preconditions.checkNotNull(api2ConfigParam);
      // Each component gets its own GsonProvider, so Gson instances are not shared between
      // components built by this factory.
      return new OffersApiComponentImpl(new GsonProvider(), api2ConfigParam);
    }
  }

  private static final class OffersApiComponentImpl implements OffersApiComponent2 {
    private final OffersApiComponentImpl self = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<OffersApiService> offersApiServiceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<String> stringProvider;

    private Provider<OffersDataApiService> offersDataApiServiceProvider;

    private OffersApiComponentImpl(GsonProvider gsonModuleParam,
        ApiConfig api2ConfigParam) {

      initialize(gsonModuleParam, api2ConfigParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GsonProvider gsonModuleParam,
        final ApiConfig api2ConfigParam) {
      // Each provider field must be assigned before any factory that takes it is created, because
      // a factory captures the field's value at creation. If the steps were reordered, a null
      // provider would be passed.
      this.retrofitProvider = new OffersRetrofitProvider(api2ConfigParam);
      this.offersApiServiceProvider = DoubleCheck.provider(OffersApiServiceFactory.create(retrofitProvider));
      this.okHttpClientProvider = new OkHttpClientProvider(api2ConfigParam);
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModuleParam));
      this.stringProvider = new OffersStringProvider(api2ConfigParam);
      // The data service pulls all three inputs on its first get. The client and string providers
      // query the config on every call, but DoubleCheck means they are called only once here.
      this.offersDataApiServiceProvider = DoubleCheck.provider(OffersDataApiServiceFactory.create(okHttpClientProvider, gsonProvider, stringProvider));
    }

    @Override
    public OffersApiService getOffersApiService() {
      return offersApiServiceProvider.get();
    }

    @Override
    public OffersDataApiService getOffersDataApiService() {
      return offersDataApiServiceProvider.get();
    }

    private static final class OffersRetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig api2ConfigParam;

      OffersRetrofitProvider(ApiConfig api2ConfigParam) {
        this.api2ConfigParam = api2ConfigParam;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if the config yields null. The client and user-agent
        // providers below check their values the same way.
        return Preconditions.checkNotNullFromComponent(api2ConfigParam.getRetrofit());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig api2ConfigParam;

      OkHttpClientProvider(ApiConfig api2ConfigParam) {
        this.api2ConfigParam = api2ConfigParam;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(api2ConfigParam.getHttpClient());
      }
    }

    private static final class OffersStringProvider implements Provider<String> {
      private final ApiConfig api2ConfigParam;

      OffersStringProvider(ApiConfig api2ConfigParam) {
        this.api2ConfigParam = api2ConfigParam;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(api2ConfigParam.getUserAgent());
      }
    }
  }
}
