/*
 * Fills the featureFlagManager and goatRouter fields of an already constructed
 * BlackFridayContainerFragment. injectMembers takes one value from each stored provider and passes
 * it to a static setter that assigns the field directly. The fields stay unset until injectMembers
 * runs, so the fragment must not use them before then.
 */
package com.zenvavex.goat.contest.ui.base;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class BaseControllerMembersInjector implements MembersInjector<BlackFridayContainerFragment> {
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final javax.inject.Provider<Router> goatRouterProvider;

  public BaseControllerMembersInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> goatRouterProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.goatRouterProvider = goatRouterProvider;
  }

  public static MembersInjector<BlackFridayContainerFragment> create(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> goatRouterProvider) {
    return new BaseControllerMembersInjector(featureFlagManagerProvider, goatRouterProvider);
  }

  @Override
  public void injectMembers(BlackFridayContainerFragment instance) {
    // The flag manager is fetched and assigned before the router is fetched; if a provider throws,
    // the later field is left unassigned.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRouter(instance, goatRouterProvider.get());
  }

  public static void injectFeatureFlagManager(BlackFridayContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(BlackFridayContainerFragment instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
