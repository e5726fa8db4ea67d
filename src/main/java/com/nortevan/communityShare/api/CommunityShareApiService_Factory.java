/*
 * Dagger factory that builds a CommunityShareApiService from an OkHttpClient, a String and a Gson.
 * get reads each of these from its own provider on every call. The static provideService delegates
 * to CommunityShareComponent.CommunityShareApiModule.createService and rejects a null result.
 */
package com.nortevan.communityShare.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommunityShareApiService_Factory implements Factory<CommunityShareApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public CommunityShareApiService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CommunityShareApiService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new CommunityShareApiService_Factory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static CommunityShareApiService provideService(OkHttpClient okHttpClient, String baseUrl,
      com.google.gson.Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if createService returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(CommunityShareComponent.CommunityShareApiModule.createService(okHttpClient, baseUrl, gson));
  }

  @Override
  public CommunityShareApiService get() {
    // Nothing is cached here, so each call builds a new service. The component wraps this factory
    // in DoubleCheck to keep a single one.
    return provideService(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }
}
