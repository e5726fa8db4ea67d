package com.zenvavex.goat.contest.ui.base;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Targets BlackFridayContainerFragment; its fields must stay reachable from this package.
 */
public final class BaseControllerMembersInjector implements MembersInjector<BlackFridayContainerFragment> {
  public static void injectFeatureFlagManager(BlackFridayContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(BlackFridayContainerFragment instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
