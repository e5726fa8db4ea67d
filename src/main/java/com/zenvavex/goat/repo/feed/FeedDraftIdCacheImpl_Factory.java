/*
 * Supplies FeedDraftIdCacheImpl instances to Dagger by taking SharedPreferences from the stored
 * provider and passing them to the cache constructor. Every get() builds a new cache object over
 * whatever preferences the provider returns.
 */
package com.zenvavex.goat.repo.feed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDraftIdCacheImpl_Factory implements Factory<FeedDraftIdCacheImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeedDraftIdCacheImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static FeedDraftIdCacheImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeedDraftIdCacheImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets callers build the cache from preferences they already hold, without going through a
   * provider.
   */
  public static FeedDraftIdCacheImpl newInstance(SharedPreferences sharedPreferences) {
    return new FeedDraftIdCacheImpl(sharedPreferences);
  }

  @Override
  public FeedDraftIdCacheImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
