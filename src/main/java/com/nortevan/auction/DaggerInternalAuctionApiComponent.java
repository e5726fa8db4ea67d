/*
 * Wires an AuctionApiService from an ApiConfig. The factory's create rejects a null config and
 * builds the component, whose initialize chains the providers. The HTTP client provider and the
 * base-url provider re-read the config on every get. The Gson from GsonFactory and the service
 * itself are wrapped in DoubleCheck, so each is built at most once per component.
 * getAuctionApiService therefore returns the same service on every call, built lazily on the first
 * call.
 */
package com.nortevan.auction;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerInternalAuctionApiComponent {
  private DaggerInternalAuctionApiComponent() {
  }

  public static InternalAuctionApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InternalAuctionApiComponent.Factory {
    @Override
    public InternalAuctionApiComponent create(ApiConfig goatNetworkComponent) {
      Preconditions.checkNotNull(goatNetworkComponent);
      return new InternalAuctionApiComponentImpl(new GsonProvider(), goatNetworkComponent);
    }
  }

  private static final class InternalAuctionApiComponentImpl implements InternalAuctionApiComponent {
    private final InternalAuctionApiComponentImpl internalAuctionApiComponentImpl = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<String> baseUrlProvider;

    private Provider<Gson> provideProtosGsonProvider;

    private Provider<AuctionApiService> provideApiServiceProvider;

    private InternalAuctionApiComponentImpl(GsonProvider gsonProvider,
        ApiConfig goatNetworkComponent) {

      initialize(gsonProvider, goatNetworkComponent);

    }

    private void initialize(final GsonProvider gsonProvider, final ApiConfig goatNetworkComponent) {
      this.okHttpClientProvider = new OkHttpClientProvider(goatNetworkComponent);
      this.baseUrlProvider = new BaseUrlProvider(goatNetworkComponent);
      this.provideProtosGsonProvider = DoubleCheck.provider(GsonFactory.create(gsonProvider));
      // The service factory takes the three providers assigned above, so this assignment must come
      // last in initialize. If it came earlier, it would capture null providers.
      this.provideApiServiceProvider = DoubleCheck.provider(InternalAuctionApiComponent_Module_ProvideApiServiceFactory.create(okHttpClientProvider, baseUrlProvider, provideProtosGsonProvider));
    }

    @Override
    public AuctionApiService getAuctionApiService() {
      return provideApiServiceProvider.get();
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig goatNetworkComponent;

      OkHttpClientProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public OkHttpClient get() {
        // Since the service provider is memoized, this is reached only while building the first
        // service. A null client from the config throws there.
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getHttpClient());
      }
    }

    private static final class BaseUrlProvider implements Provider<String> {
      private final ApiConfig goatNetworkComponent;

      BaseUrlProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public String get() {
        // A null value from the config throws here and fails the first service build.
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getUserAgent());
      }
    }
  }
}
