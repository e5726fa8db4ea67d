/*
 * Dagger factory that builds a CommunityUsersApiService from an OkHttpClient, a String and a Gson.
 * get reads each of these from its own provider on every call. provideService delegates to
 * CommunityUsersServiceComponent.ServiceFactory.createService and rejects a null result.
 */
package com.nortevan.communityusers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommunityUsersApiService_Factory implements Factory<CommunityUsersApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public CommunityUsersApiService_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CommunityUsersApiService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new CommunityUsersApiService_Factory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static CommunityUsersApiService provideService(OkHttpClient okHttpClient, String baseUrl,
      com.google.gson.Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if createService returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(CommunityUsersServiceComponent.ServiceFactory.createService(okHttpClient, baseUrl, gson));
  }

  @Override
  public CommunityUsersApiService get() {
    // Nothing is cached here, so each call builds a new service. DaggerCommunityUsersComponent
    // wraps this factory in DoubleCheck to keep one per component.
    return provideService(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }
}
