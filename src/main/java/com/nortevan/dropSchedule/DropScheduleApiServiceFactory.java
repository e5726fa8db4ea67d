/*
 * Produces a DropScheduleApiService on demand from three providers. It passes the client, Gson and
 * base URL string to the builder's static creation method.
 */
package com.nortevan.dropSchedule;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DropScheduleApiServiceFactory implements dagger.internal.Factory<DropScheduleApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public DropScheduleApiServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static DropScheduleApiServiceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
    return new DropScheduleApiServiceFactory(clientProvider, gsonProvider, baseUrlProvider);
  }

  /**
   * Throws NullPointerException if the builder returns null instead of a service.
   */
  public static DropScheduleApiService provideDropScheduleApiService(OkHttpClient client,
      Gson gson, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(DropScheduleApiComponent.DropScheduleApiBuilder.createDropScheduleApiService(client, gson, baseUrl));
  }

  @Override
  public DropScheduleApiService get() {
    // Each get pulls fresh values from all three providers and creates a new service; any reuse
    // depends on how the caller wraps this factory.
    return provideDropScheduleApiService(clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }
}
