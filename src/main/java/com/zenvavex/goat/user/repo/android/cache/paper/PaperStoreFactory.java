/*
 * Builds PaperUserCache instances for Dagger from a SharedPreferences provider. get() asks the
 * provider for preferences on each call and passes them to newInstance, so every call yields a new
 * cache. create() wraps a provider in a new factory, and newInstance serves callers that already
 * hold preferences.
 */
package com.zenvavex.goat.user.repo.android.cache.paper;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaperStoreFactory implements Factory<PaperUserCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PaperStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaperUserCache get() {
    return newInstance(preferencesProvider.get());
  }

  public static PaperStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PaperStoreFactory(preferencesProvider);
  }

  public static PaperUserCache newInstance(SharedPreferences preferences) {
    return new PaperUserCache(preferences);
  }
}
