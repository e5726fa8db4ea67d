package com.zenvavex.goat.greatest.ui;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

/**
 * Assigns controller fields directly, so featureFlagManager and router must stay visible to this
 * package.
 */
public final class GreatestFragmentInjector implements dagger.MembersInjector<GreatestController> {
  public static void injectFeatureFlagManager(GreatestController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(GreatestController instance, Router router) {
    instance.router = router;
  }
}
