/*
 * Dagger factory that builds an ActiveDropApiService from an OkHttpClient, a Gson instance and a
 * user-agent string. On each call, get() pulls one value from each of its three providers and
 * passes them to newInstance, which delegates to ActiveDropComponent.ServiceFactory.provide.
 */
package com.nortevan.activedrop;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ActiveDropApiServiceFactory implements Factory<ActiveDropApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> userAgentProvider;

  public ActiveDropApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> userAgentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ActiveDropApiService get() {
    // No caching happens here. DaggerActiveDropComponent wraps this factory in DoubleCheck to get
    // a single shared service.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get(), userAgentProvider.get());
  }

  public static ActiveDropApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<String> userAgentProvider) {
    return new ActiveDropApiServiceFactory(okHttpClientProvider, gsonProvider, userAgentProvider);
  }

  public static ActiveDropApiService newInstance(OkHttpClient okHttpClient, Gson gson,
      String userAgent) {
    // checkNotNullFromProvides throws if provide returns null, so a null service never reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(ActiveDropComponent.ServiceFactory.provide(okHttpClient, gson, userAgent));
  }
}
