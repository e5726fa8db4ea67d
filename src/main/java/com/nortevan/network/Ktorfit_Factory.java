/*
 * Supplies a Ktorfit instance from a base URL string and a Ktor HttpClient. get() resolves them in
 * that order and passes them to the Ktorfit module through the static provideKtorfit(). Each get()
 * resolves both providers anew, so a provider without scoping may build a new HttpClient per call.
 */
package com.nortevan.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Ktorfit_Factory implements Factory<de.jensklingenberg.ktorfit.Ktorfit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<io.ktor.client.HttpClient> httpClientProvider;

  public Ktorfit_Factory(Provider<String> baseUrlProvider,
      Provider<io.ktor.client.HttpClient> httpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static Ktorfit_Factory create(Provider<String> baseUrlProvider,
      Provider<io.ktor.client.HttpClient> httpClientProvider) {
    return new Ktorfit_Factory(baseUrlProvider, httpClientProvider);
  }

  public static de.jensklingenberg.ktorfit.Ktorfit provideKtorfit(String baseUrl, io.ktor.client.HttpClient httpClient) {
    // A null Ktorfit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KtorfitModule.INSTANCE.provideKtorfit(baseUrl, httpClient));
  }

  @Override
  public de.jensklingenberg.ktorfit.Ktorfit get() {
    return provideKtorfit(baseUrlProvider.get(), httpClientProvider.get());
  }
}
