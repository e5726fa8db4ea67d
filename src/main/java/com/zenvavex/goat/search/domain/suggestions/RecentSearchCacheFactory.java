/*
 * Creates a RecentSearchCacheImpl over the SharedPreferences returned by the single stored
 * provider; each get() constructs a new cache object around whatever preferences instance that
 * provider yields at that moment.
 */
package com.zenvavex.goat.search.domain.suggestions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchCacheFactory implements Factory<RecentSearchCacheImpl> {
   private final Provider<SharedPreferences> preferencesProvider;

   public RecentSearchCacheFactory(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static RecentSearchCacheFactory create(Provider<SharedPreferences> preferencesProvider) {
      return new RecentSearchCacheFactory(preferencesProvider);
   }

   /**
    * Static path for callers already holding the preferences, skipping the provider.
    */
   public static RecentSearchCacheImpl newInstance(SharedPreferences preferences) {
      return new RecentSearchCacheImpl(preferences);
   }

   @Override
   public RecentSearchCacheImpl get() {
      return newInstance(this.preferencesProvider.get());
   }
}
