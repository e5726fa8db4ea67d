/*
 * Builds the order reservation API service from an ApiConfig. factory() returns a factory whose
 * create rejects a null config and builds one component around it. The component wires a provider
 * for the config's HTTP client, a memoized Gson, a provider for a string from the config, and a
 * memoized service provider that combines all three. Because DoubleCheck keeps the first result,
 * getApiService returns the same service on every call to one component. Each create call builds a
 * separate component, and so a separate service.
 */
package com.nortevan.orderreservation;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerOrderReservationComponent {
  public static OrderReservationComponent.Factory factory() {
    return new OrderReservationComponentFactoryImpl();
  }

  private static final class OrderReservationComponentFactoryImpl implements OrderReservationComponent.Factory {
    @Override
    public OrderReservationComponent create(ApiConfig api) {
      Preconditions.checkNotNull(api);
      // A new GsonProvider per component means the memoized Gson is per component, not shared
      // across create calls.
      return new OrderReservationComponentImpl(new GsonProvider(), api);
    }
  }

  private static final class OrderReservationComponentImpl implements OrderReservationComponent {
    private final OrderReservationComponentImpl orderReservationComponentImpl = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<String> baseUrlProvider;

    private Provider<OrderReservationApiService> apiServiceProvider;

    private OrderReservationComponentImpl(GsonProvider gsonProviderParam, ApiConfig api) {

      initialize(gsonProviderParam, api);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GsonProvider gsonProviderParam, final ApiConfig api) {
      // The client is read from the config on each get with no cache, but it is requested only
      // when the memoized service is first built.
      this.okHttpClientProvider = new OkHttpClientProvider(api);
      this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(gsonProviderParam));
      this.baseUrlProvider = new BaseUrlProvider(api);
      // This must come last: create stores the three provider references, so assigning it earlier
      // would capture null fields.
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(OrderReservationApiServiceFactory.create(okHttpClientProvider, gsonProvider, baseUrlProvider));
    }

    @Override
    public OrderReservationApiService getApiService() {
      return apiServiceProvider.get();
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig api;

      OkHttpClientProvider(ApiConfig api) {
        this.api = api;
      }

      @Override
      public OkHttpClient get() {
        // Throws NullPointerException if the config returns a null client, instead of passing null
        // on to the service.
        return Preconditions.checkNotNullFromComponent(api.getHttpClient());
      }
    }

    private static final class BaseUrlProvider implements Provider<String> {
      private final ApiConfig api;

      BaseUrlProvider(ApiConfig api) {
        this.api = api;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(api.getUserAgent());
      }
    }
  }
}
