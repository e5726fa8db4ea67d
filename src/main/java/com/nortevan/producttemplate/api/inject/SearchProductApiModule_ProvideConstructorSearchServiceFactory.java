/*
 * Supplies the search API service by passing an OkHttpClient and a base-URL string, both resolved
 * from providers when get() runs, to the module singleton's provideConstructorSearchService. The
 * result goes through checkNotNullFromProvides, so a null from the module raises an error at
 * injection time rather than at first use.
 */
package com.nortevan.producttemplate.api.inject;

import com.nortevan.producttemplate.api.SearchProductApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchProductApiModule_ProvideConstructorSearchServiceFactory implements Factory<SearchProductApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> constructorBaseUrlProvider;

  public SearchProductApiModule_ProvideConstructorSearchServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> constructorBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.constructorBaseUrlProvider = constructorBaseUrlProvider;
  }

  public static SearchProductApiModule_ProvideConstructorSearchServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> constructorBaseUrlProvider) {
    return new SearchProductApiModule_ProvideConstructorSearchServiceFactory(okHttpClientProvider, constructorBaseUrlProvider);
  }

  public static SearchProductApiService provideConstructorSearchService(OkHttpClient okHttpClient,
      String constructorBaseUrl) {
    // This class does not look at the URL string at all; an empty or malformed value reaches the
    // module unchanged, and any failure surfaces there.
    return Preconditions.checkNotNullFromProvides(SearchProductApiModule.INSTANCE.provideConstructorSearchService(okHttpClient, constructorBaseUrl));
  }

  @Override
  public SearchProductApiService get() {
    return provideConstructorSearchService(okHttpClientProvider.get(), constructorBaseUrlProvider.get());
  }
}
