/*
 * Copies three dependencies from Dagger providers into fields of a ContestMainController. The
 * constructor, or the create factory, stores one provider per dependency. Later, injectMembers
 * asks each provider for an instance and writes it through the matching static inject method, in
 * the order router, prefs, feature flags. The static methods can also be called on their own to
 * set a single field on an existing controller.
 */
package com.zenvavex.goat.contest.ui.main;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.nortevan.featureflag.FeatureFlagManager;

public final class ContestMainMembersInjector implements dagger.MembersInjector<ContestMainController> {
  private final javax.inject.Provider<Router> goatRouterProvider;
  private final javax.inject.Provider<AppPrefs> sharedPrefsProvider;
  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ContestMainMembersInjector(javax.inject.Provider<Router> goatRouterProvider, javax.inject.Provider<AppPrefs> sharedPrefsProvider, javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.goatRouterProvider = goatRouterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static dagger.MembersInjector<ContestMainController> create(javax.inject.Provider<Router> goatRouterProvider, javax.inject.Provider<AppPrefs> sharedPrefsProvider, javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ContestMainMembersInjector(goatRouterProvider, sharedPrefsProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(ContestMainController instance) {
    // Providers are queried at injection time rather than at construction, so the controller
    // receives whatever each get() returns at that moment.
    injectGoatRouter(instance, goatRouterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }


  public static void injectGoatRouter(ContestMainController instance, Router goatRouter) {
    // Writes the field directly with no null check, so the controller's field must be visible from
    // this package.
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
