/*
 * Sets a FeatureFlagManager on an existing ReleaseDayFragment by writing its featureFlagManager
 * field directly. injectMembers fetches the value from the provider on each call, while the static
 * method sets a value the caller already has.
 */
package com.zenvavex.goat.releaseday.ui;

import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseDayFragment_MembersInjector implements MembersInjector<ReleaseDayFragment> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ReleaseDayFragment_MembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(ReleaseDayFragment instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectFeatureFlagManager(ReleaseDayFragment instance,
      FeatureFlagManager featureFlagManager) {
    // This direct write needs the field to stay non-private and visible from this package.
    instance.featureFlagManager = featureFlagManager;
  }
}
