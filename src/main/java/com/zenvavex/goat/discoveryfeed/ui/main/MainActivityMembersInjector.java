/*
 * Assigns a feature flag manager and a router straight into a DiscoveryFeedFragment's fields with
 * no null checks; DaggerDiscoveryFeedComponent checks both values before calling.
 */
package com.zenvavex.goat.discoveryfeed.ui.main;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class MainActivityMembersInjector {
  public static void injectFeatureFlagManager(DiscoveryFeedFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(DiscoveryFeedFragment instance, Router router) {
    instance.goatRouter = router;
  }
}
