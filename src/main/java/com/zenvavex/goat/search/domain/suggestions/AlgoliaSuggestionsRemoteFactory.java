/*
 * Supplies SearchSuggestionsRepositoryImpl instances for dependency injection, combining an
 * Android Context, the recent and popular search caches, the analytics API service and a converter
 * that turns error response bodies into ErrorResponse2. get resolves the five providers and hands
 * the values to newInstance, which calls the constructor. Nothing is cached, so each call returns
 * a new repository.
 */
package com.zenvavex.goat.search.domain.suggestions;

import android.content.Context;

import com.zenvavex.goat.api.AlgoliaAnalyticsApiService;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AlgoliaSuggestionsRemoteFactory implements Factory<SearchSuggestionsRepositoryImpl> {
   /**
    * Field names differ from their types: cacheProvider supplies the RecentSearchCache and
    * historyProvider the PopularSearchCache, matching the cache and history constructor
    * parameters.
    */
   private final Provider<Context> contextProvider;
   private final Provider<RecentSearchCache> cacheProvider;
   private final Provider<PopularSearchCache> historyProvider;
   private final Provider<AlgoliaAnalyticsApiService> apiServiceProvider;
   private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

   public AlgoliaSuggestionsRemoteFactory(Provider<Context> contextProvider, Provider<RecentSearchCache> cacheProvider, Provider<PopularSearchCache> historyProvider, Provider<AlgoliaAnalyticsApiService> apiServiceProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.historyProvider = historyProvider;
      this.apiServiceProvider = apiServiceProvider;
      this.errorConverterProvider = errorConverterProvider;
   }

   public static AlgoliaSuggestionsRemoteFactory create(Provider<Context> contextProvider, Provider<RecentSearchCache> cacheProvider, Provider<PopularSearchCache> historyProvider, Provider<AlgoliaAnalyticsApiService> apiServiceProvider, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
      return new AlgoliaSuggestionsRemoteFactory(contextProvider, cacheProvider, historyProvider, apiServiceProvider, errorConverterProvider);
   }

   public static SearchSuggestionsRepositoryImpl newInstance(Context context, RecentSearchCache cache, PopularSearchCache history, AlgoliaAnalyticsApiService apiService, Converter<ResponseBody, ErrorResponse2> errorConverter) {
      return new SearchSuggestionsRepositoryImpl(context, cache, history, apiService, errorConverter);
   }

   @Override
   public SearchSuggestionsRepositoryImpl get() {
      // Resolves the providers in constructor order on every call; swapping cacheProvider and
      // historyProvider would fail to compile because their types differ.
      return newInstance(this.contextProvider.get(), this.cacheProvider.get(), this.historyProvider.get(), this.apiServiceProvider.get(), this.errorConverterProvider.get());
   }
}
