package com.zenvavex.goat.contest.ui.base;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

/**
 * Writes the fields directly, so both fields must stay visible to this package.
 */
public final class BlackFridayContainerControllerMembersInjector implements MembersInjector<BlackFridayContainerController> {
  public static void injectFeatureFlagManager(BlackFridayContainerController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * The Router is stored in the field goatRouter.
   */
  public static void injectRouter(BlackFridayContainerController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
