/*
 * Wires a CommunityShareComponent from an ApiConfig. factory returns a Factory whose create
 * rejects a null config and then builds the component. The component's initialize sets up
 * providers in dependency order. The client and String providers read the config on each call,
 * while the Gson and service providers are wrapped in DoubleCheck, so each is created once per
 * component and then reused. getCommunityShareApiService hands out that single service.
 */
package com.nortevan.communityShare.api;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerCommunityShareApiComponent {
  public static CommunityShareComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommunityShareComponent.Factory {
    @Override public CommunityShareComponent create(ApiConfig apiConfig) {
      // Fails fast with NullPointerException here, because the providers below use the config only
      // later, on first use.
      Preconditions.checkNotNull(apiConfig);
      // Each component gets its own new GsonProvider, and so its own Gson.
      return new CommunityShareApiComponentImpl(new com.nortevan.proto.GsonProvider(), apiConfig);
    }
  }

  private static final class CommunityShareApiComponentImpl implements CommunityShareComponent {
    private final CommunityShareApiComponentImpl self = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<String> baseUrlProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<CommunityShareApiService> serviceProvider;

    private CommunityShareApiComponentImpl(com.nortevan.proto.GsonProvider gsonProviderParam,
        ApiConfig apiConfigParam) {

      initialize(gsonProviderParam, apiConfigParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.nortevan.proto.GsonProvider gsonProviderParam,
        final ApiConfig apiConfigParam) {

      // Order matters: the last assignment passes these three provider fields to the service
      // factory, so they must be set first.
      this.okHttpClientProvider = new OkHttpClientProvider(apiConfigParam);
      this.baseUrlProvider = new BaseUrlProvider(apiConfigParam);
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonProviderParam));
      this.serviceProvider = DoubleCheck.provider(CommunityShareApiService_Factory.create(okHttpClientProvider, baseUrlProvider, gsonProvider));
    }

    @Override
    public CommunityShareApiService getCommunityShareApiService() {
      // DoubleCheck builds the service on the first call and returns that same instance
      // afterwards.
      return serviceProvider.get();
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig apiConfig;

      OkHttpClientProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public OkHttpClient get() {
        // Reads the client from the config each time it is called and throws if it is null.
        return Preconditions.checkNotNullFromComponent(apiConfig.getHttpClient());
      }
    }

    private static final class BaseUrlProvider implements Provider<String> {
      private final ApiConfig apiConfig;

      BaseUrlProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public String get() {
        // Checked for null in the same way as the client. The result becomes the service factory's
        // String argument.
        return Preconditions.checkNotNullFromComponent(apiConfig.getUserAgent());
      }
    }
  }
}
