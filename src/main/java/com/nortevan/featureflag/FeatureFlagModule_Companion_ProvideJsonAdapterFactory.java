/*
 * Supplies a Moshi JsonAdapter for a list of GoatFeatureFlag as a Dagger Factory with no inputs.
 * Each request goes to FeatureFlagModule.Companion.provideJsonAdapter.
 */
package com.nortevan.featureflag;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeatureFlagModule_Companion_ProvideJsonAdapterFactory implements Factory<JsonAdapter<List<GoatFeatureFlag>>> {
  @Override
  public JsonAdapter<List<GoatFeatureFlag>> get() {
    return provideJsonAdapter();
  }

  public static FeatureFlagModule_Companion_ProvideJsonAdapterFactory create() {
    // Returns the single shared instance from InstanceHolder. The factory has no fields, so there
    // is nothing to keep per caller.
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<List<GoatFeatureFlag>> provideJsonAdapter() {
    // A null adapter from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.Companion.provideJsonAdapter());
  }

  private static final class InstanceHolder {
    static final FeatureFlagModule_Companion_ProvideJsonAdapterFactory INSTANCE = new FeatureFlagModule_Companion_ProvideJsonAdapterFactory();
  }
}
