package com.nortevan.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client comes before the json value in the constructor, create and provideHttpClient.
 * Keep this order in all three.
 */
public final class HttpClient_Factory implements Factory<io.ktor.client.a> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<kotlinx.serialization.json.a> jsonProvider;

  public HttpClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<kotlinx.serialization.json.a> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static HttpClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<kotlinx.serialization.json.a> jsonProvider) {
    return new HttpClient_Factory(okHttpClientProvider, jsonProvider);
  }

  public static io.ktor.client.a provideHttpClient(OkHttpClient okHttpClient,
      kotlinx.serialization.json.a json) {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideHttpClient(okHttpClient, json));
  }

  @Override
  public io.ktor.client.a get() {
    // Both providers are queried on each call, so this class reuses no client.
    return provideHttpClient(okHttpClientProvider.get(), jsonProvider.get());
  }
}
