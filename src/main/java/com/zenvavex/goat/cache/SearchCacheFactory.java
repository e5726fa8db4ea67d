/*
 * Dagger factory for SearchCache: get() pulls SharedPreferences and Gson from their providers and
 * passes them to the SearchCache constructor. The factory keeps no cache of its own, so each get()
 * call creates a new SearchCache.
 */
package com.zenvavex.goat.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchCacheFactory implements Factory<SearchCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SearchCacheFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchCache get() {
    return newSearchCache(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  // Only wraps the providers; neither is called until get() runs.
  public static SearchCacheFactory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SearchCacheFactory(sharedPreferencesProvider, gsonProvider);
  }

  // Static entry point behind get(); the arguments go to the constructor in the order preferences
  // then Gson.
  public static SearchCache newSearchCache(SharedPreferences sharedPreferences, Gson gson) {
    return new SearchCache(sharedPreferences, gson);
  }
}
