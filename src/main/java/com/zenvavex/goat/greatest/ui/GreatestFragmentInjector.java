/*
 * Sets the feature flag manager and router fields of a GreatestController in one of two ways.
 * injectMembers reads both values from its providers. The static setters take ready values, and
 * the component calls those setters directly.
 */
package com.zenvavex.goat.greatest.ui;

import com.zenvavex.goat.Router;
import com.nortevan.featureflag.FeatureFlagManager;

public final class GreatestFragmentInjector implements dagger.MembersInjector<GreatestController> {
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final javax.inject.Provider<Router> routerProvider;

  public GreatestFragmentInjector(javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
      javax.inject.Provider<Router> routerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static dagger.MembersInjector<GreatestController> create(
      javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new GreatestFragmentInjector(featureFlagManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(GreatestController instance) {
    // Each injection resolves both providers again, so repeated calls may assign new objects when
    // the providers are not memoized; the flag manager is assigned before the router.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectFeatureFlagManager(GreatestController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(GreatestController instance, Router router) {
    instance.router = router;
  }
}
