/*
 * Dagger factory for AchievementTicketsApiService: it holds providers for the http client, base
 * url string and Gson, and each get() resolves all three and calls ServiceFactory.createService
 * again, so only an outer wrapper such as DoubleCheck limits it to one call.
 */
package com.nortevan.achievementtickets.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<AchievementTicketsApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public ApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AchievementTicketsApiService get() {
    return provideApiService(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new ApiServiceFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createService returns null, so callers
   * never receive a null service.
   */
  public static AchievementTicketsApiService provideApiService(OkHttpClient okHttpClient,
      String baseUrl, com.google.gson.Gson gson) {
    return Preconditions.checkNotNullFromProvides(AchievementTicketsApiComponentFactory.ServiceFactory.createService(okHttpClient, baseUrl, gson));
  }
}
