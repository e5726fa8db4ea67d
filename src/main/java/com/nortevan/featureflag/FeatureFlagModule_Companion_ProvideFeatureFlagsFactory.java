/*
 * Exposes the feature flag list from FeatureFlagModule.Companion.provideFeatureFlags as a Dagger
 * Factory that needs no inputs.
 */
package com.nortevan.featureflag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeatureFlagModule_Companion_ProvideFeatureFlagsFactory implements Factory<List<? extends FeatureFlag>> {
  @Override
  public List<? extends FeatureFlag> get() {
    return provideFeatureFlags();
  }

  public static FeatureFlagModule_Companion_ProvideFeatureFlagsFactory create() {
    // The factory holds no state, so every caller shares one instance. InstanceHolder creates that
    // instance when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static List<? extends FeatureFlag> provideFeatureFlags() {
    // Throws rather than handing a null list to callers.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.Companion.provideFeatureFlags());
  }

  private static final class InstanceHolder {
    static final FeatureFlagModule_Companion_ProvideFeatureFlagsFactory INSTANCE = new FeatureFlagModule_Companion_ProvideFeatureFlagsFactory();
  }
}
