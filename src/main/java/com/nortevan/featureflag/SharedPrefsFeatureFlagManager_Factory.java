/*
 * Creates a SharedPrefsFeatureFlagManager from providers of SharedPreferences, a Moshi JsonAdapter
 * for a GoatFeatureFlag list, and a debug Boolean. get resolves all three providers and passes
 * them to newInstance, which calls the constructor, so each get yields a new manager.
 */
package com.nortevan.featureflag;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SharedPrefsFeatureFlagManager_Factory implements Factory<SharedPrefsFeatureFlagManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonAdapter<List<GoatFeatureFlag>>> adapterProvider;

  /**
   * This is a boxed Boolean because Provider needs an object type. It is unboxed when passed to
   * newInstance, so a null from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> debugProvider;

  public SharedPrefsFeatureFlagManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<List<GoatFeatureFlag>>> adapterProvider, Provider<Boolean> debugProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adapterProvider = adapterProvider;
    this.debugProvider = debugProvider;
  }

  public static SharedPrefsFeatureFlagManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonAdapter<List<GoatFeatureFlag>>> adapterProvider, Provider<Boolean> debugProvider) {
    return new SharedPrefsFeatureFlagManager_Factory(sharedPreferencesProvider, adapterProvider, debugProvider);
  }

  /**
   * Takes a primitive boolean, so the unboxing happens at this call.
   */
  public static SharedPrefsFeatureFlagManager newInstance(SharedPreferences sharedPreferences,
      JsonAdapter<List<GoatFeatureFlag>> adapter, boolean debug) {
    return new SharedPrefsFeatureFlagManager(sharedPreferences, adapter, debug);
  }

  @Override
  public SharedPrefsFeatureFlagManager get() {
    // Reads all three providers on every call. No manager is kept between calls.
    return newInstance(sharedPreferencesProvider.get(), adapterProvider.get(), debugProvider.get());
  }
}
