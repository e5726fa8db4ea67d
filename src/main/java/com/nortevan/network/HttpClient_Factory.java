/*
 * Supplies a Ktor HttpClient built by the HTTP client module from an OkHttp client and a
 * kotlinx.serialization Json instance. get() resolves both providers, OkHttp first, then calls the
 * static provideHttpClient(). A component can also call that method directly with values it
 * already holds. Nothing is cached, so each get() asks the module again.
 */
package com.nortevan.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClient_Factory implements Factory<io.ktor.client.HttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  public HttpClient_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static HttpClient_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new HttpClient_Factory(okHttpClientProvider, jsonProvider);
  }

  public static io.ktor.client.HttpClient provideHttpClient(OkHttpClient okHttpClient,
      kotlinx.serialization.json.Json json) {
    // A null client from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideHttpClient(okHttpClient, json));
  }

  @Override
  public io.ktor.client.HttpClient get() {
    return provideHttpClient(okHttpClientProvider.get(), jsonProvider.get());
  }
}
