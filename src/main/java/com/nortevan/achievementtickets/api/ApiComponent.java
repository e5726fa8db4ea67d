/*
 * Builds the achievement-tickets api service from a core config. create() null-checks the config
 * and pairs it with a new GsonProvider module; initialize() links an http client provider, a
 * string provider and a cached Gson provider into a cached ApiServiceFactory, so getService()
 * returns one shared service per component.
 */
package com.nortevan.achievementtickets.api;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiComponent {
  public static AchievementTicketsApiComponentFactory.Creator builder() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements AchievementTicketsApiComponentFactory.Creator {
    @Override
    public AchievementTicketsApiComponentFactory create(ApiConfig coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return new ApiComponentImpl(new GsonProvider(), coreComponent);
    }
  }

  private static final class ApiComponentImpl implements AchievementTicketsApiComponentFactory {
    private final ApiComponentImpl self = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<String> baseUrlProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<AchievementTicketsApiService> apiServiceProvider;

    private void initialize(final GsonProvider gsonModule, final ApiConfig coreComponent) {
      // The client and string providers are not cached and read coreComponent on each get(), but
      // the DoubleCheck around the service means they are read only when the service is first
      // built.
      this.okHttpClientProvider = new OkHttpClientProvider(coreComponent);
      this.baseUrlProvider = new BaseUrlProvider(coreComponent);
      // Gson is cached, so it is built once per component however often it is requested.
      this.gsonProvider = DoubleCheck.provider((Provider) GsonFactory.create(gsonModule));
      this.apiServiceProvider = DoubleCheck.provider((Provider) ApiServiceFactory.create(okHttpClientProvider, baseUrlProvider, gsonProvider));
    }

    @Override
    public AchievementTicketsApiService getService() {
      return apiServiceProvider.get();
    }

    /**
     * No fields keep the arguments; coreComponent survives only inside the provider objects that
     * initialize() creates.
     */
    private ApiComponentImpl(GsonProvider gsonModule, ApiConfig coreComponent) {

      initialize(gsonModule, coreComponent);
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApiConfig coreComponent;

      OkHttpClientProvider(ApiConfig coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getHttpClient());
      }
    }

    /**
     * Supplies the string passed as baseUrl to ApiServiceFactory, read from
     * coreComponent.getUserAgent(); a null result throws NullPointerException.
     */
    private static final class BaseUrlProvider implements Provider<String> {
      private final ApiConfig coreComponent;

      BaseUrlProvider(ApiConfig coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserAgent());
      }
    }
  }
}
