/*
 * Dagger component implementation that wires an ActiveDropApiService from an ApiConfig.
 * factory().create rejects a null config and builds ActiveDropComponentImpl. Its initialize method
 * sets up providers in dependency order: the HTTP client and user agent are read from ApiConfig on
 * each get, Gson comes from GsonFactory, and the service provider combines all three. The Gson and
 * service providers are wrapped in DoubleCheck, so each is built once per component and then
 * reused.
 */
package com.nortevan.activedrop;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class DaggerActiveDropComponent {
  public static ActiveDropComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActiveDropComponent.Factory {
    @Override
    public ActiveDropComponent create(ApiConfig apiConfig) {
      // A null config fails here, at creation time, rather than later inside a provider's get().
      Preconditions.checkNotNull(apiConfig);
      return new ActiveDropComponentImpl(new GsonProvider(), apiConfig);
    }
  }

  private static final class ActiveDropComponentImpl implements ActiveDropComponent {
    private final ActiveDropComponentImpl activeDropComponentImpl = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<String> userAgentProvider;

    private Provider<ActiveDropApiService> activeDropApiServiceProvider;

    private ActiveDropComponentImpl(GsonProvider gsonProviderParam, ApiConfig apiConfigParam) {

      initialize(gsonProviderParam, apiConfigParam);

    }

    private void initialize(final GsonProvider gsonProviderParam, final ApiConfig apiConfigParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(apiConfigParam);
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonProviderParam));
      this.userAgentProvider = new UserAgentProvider(apiConfigParam);
      // This must run after the three fields above are assigned, since create captures their
      // current values. DoubleCheck makes the service a single instance per component.
      this.activeDropApiServiceProvider = DoubleCheck.provider(ActiveDropApiServiceFactory.create(okHttpClientProvider, gsonProvider, userAgentProvider));
    }

    @Override
    public ActiveDropApiService getActiveDropApiService() {
      return activeDropApiServiceProvider.get();
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig apiConfig;

      OkHttpClientProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public OkHttpClient get() {
        // Not cached: each call asks ApiConfig again, and a null client throws.
        return Preconditions.checkNotNullFromComponent(apiConfig.getHttpClient());
      }
    }

    private static final class UserAgentProvider implements Provider<String> {
      private final ApiConfig apiConfig;

      UserAgentProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getUserAgent());
      }
    }
  }
}
