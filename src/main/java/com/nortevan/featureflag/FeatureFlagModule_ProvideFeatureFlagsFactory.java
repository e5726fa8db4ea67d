/*
 * Exposes the feature flag list from the static FeatureFlagModule.provideFeatureFlags as a Dagger
 * Factory with no inputs.
 */
package com.nortevan.featureflag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeatureFlagModule_ProvideFeatureFlagsFactory implements Factory<List<? extends FeatureFlag>> {
  @Override
  public List<? extends FeatureFlag> get() {
    return provideFeatureFlags();
  }

  public static FeatureFlagModule_ProvideFeatureFlagsFactory create() {
    // Every caller shares the one stateless instance that InstanceHolder creates when it is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static List<? extends FeatureFlag> provideFeatureFlags() {
    // Throws rather than returning a null list.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.provideFeatureFlags());
  }

  private static final class InstanceHolder {
    static final FeatureFlagModule_ProvideFeatureFlagsFactory INSTANCE = new FeatureFlagModule_ProvideFeatureFlagsFactory();
  }
}
