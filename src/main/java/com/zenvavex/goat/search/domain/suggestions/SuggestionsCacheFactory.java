/*
 * Creates PopularSearchCacheImpl objects, each wrapping the SharedPreferences returned by the
 * stored provider when get() runs; no cache instance is kept between calls.
 */
package com.zenvavex.goat.search.domain.suggestions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsCacheFactory implements Factory<PopularSearchCacheImpl> {
   private final Provider<SharedPreferences> preferencesProvider;

   public SuggestionsCacheFactory(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static SuggestionsCacheFactory create(Provider<SharedPreferences> preferencesProvider) {
      return new SuggestionsCacheFactory(preferencesProvider);
   }

   public static PopularSearchCacheImpl newInstance(SharedPreferences preferences) {
      return new PopularSearchCacheImpl(preferences);
   }

   @Override
   public PopularSearchCacheImpl get() {
      // Two caches built here share one preferences store only if the provider hands back the same
      // SharedPreferences instance each time.
      return newInstance(this.preferencesProvider.get());
   }
}
