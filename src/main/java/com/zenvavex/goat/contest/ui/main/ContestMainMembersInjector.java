package com.zenvavex.goat.contest.ui.main;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

/**
 * Each static method assigns one dependency to its field on ContestMainController. The value is
 * stored as given, with no null check.
 */
public final class ContestMainMembersInjector implements dagger.MembersInjector<ContestMainController> {

  public static void injectGoatRouter(ContestMainController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }

  public static void injectSharedPrefs(ContestMainController instance, AppPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectFeatureFlagManager(ContestMainController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
