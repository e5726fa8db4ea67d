/*
 * Supplies the Moshi JsonAdapter for a list of GoatFeatureFlag from the static
 * FeatureFlagModule.provideJsonAdapter as a Dagger Factory.
 */
package com.nortevan.featureflag;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeatureFlagModule_ProvideJsonAdapterFactory implements Factory<JsonAdapter<List<GoatFeatureFlag>>> {
  @Override
  public JsonAdapter<List<GoatFeatureFlag>> get() {
    return provideJsonAdapter();
  }

  public static FeatureFlagModule_ProvideJsonAdapterFactory create() {
    // Returns the shared instance from InstanceHolder, since this factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<List<GoatFeatureFlag>> provideJsonAdapter() {
    // A null adapter from the module causes an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.provideJsonAdapter());
  }

  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideJsonAdapterFactory INSTANCE = new FeatureFlagModule_ProvideJsonAdapterFactory();
  }
}
