/*
 * Injects a feature flag manager and a router into the fields of an existing
 * BlackFridayContainerController. create wraps the two providers, and injectMembers draws one
 * value from each on every call. It writes those values through the static setters, which can also
 * be called directly with values obtained elsewhere.
 */
package com.zenvavex.goat.contest.ui.base;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

public final class BlackFridayContainerControllerMembersInjector implements MembersInjector<BlackFridayContainerController> {
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;
  private final javax.inject.Provider<Router> goatRouterProvider;

  public BlackFridayContainerControllerMembersInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> goatRouterProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.goatRouterProvider = goatRouterProvider;
  }

  public static MembersInjector<BlackFridayContainerController> create(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider, javax.inject.Provider<Router> goatRouterProvider) {
    return new BlackFridayContainerControllerMembersInjector(featureFlagManagerProvider, goatRouterProvider);
  }

  @Override
  public void injectMembers(BlackFridayContainerController instance) {
    // Each injectMembers call asks the providers again, so injecting the same controller twice may
    // replace its fields with different instances.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRouter(instance, goatRouterProvider.get());
  }

  public static void injectFeatureFlagManager(BlackFridayContainerController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(BlackFridayContainerController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
