/*
 * Turns an HTTP client, a base-url string and a Gson into an AuctionApiService through the
 * module's provideApiService. get pulls one value from each provider per call, so without outer
 * caching each get builds a new service. The static provideApiService rejects a null result from
 * the module.
 */
package com.nortevan.auction;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InternalAuctionApiComponent_Module_ProvideApiServiceFactory implements Factory<AuctionApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public InternalAuctionApiComponent_Module_ProvideApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuctionApiService get() {
    return provideApiService(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static InternalAuctionApiComponent_Module_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new InternalAuctionApiComponent_Module_ProvideApiServiceFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static AuctionApiService provideApiService(OkHttpClient okHttpClient, String baseUrl,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this factory never receive a null service.
    return Preconditions.checkNotNullFromProvides(InternalAuctionApiComponent.Module.provideApiService(okHttpClient, baseUrl, gson));
  }
}
