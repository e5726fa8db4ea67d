/*
 * Writes five dependencies into a ProductDisplayController: two strings, a FeatureFlagManager, a
 * Router and a TabSelector. injectMembers pulls each value from its stored provider. The static
 * inject methods each write one field and are also called directly by DisplayComponent. Each
 * static method only assigns the controller field and does no null check, so whatever value is
 * passed in is stored.
 */
package com.zenvavex.goat.forsale.pdp.ui.display;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.featureflag.FeatureFlagManager;

public final class DisplayMembersInjector implements dagger.MembersInjector<ProductDisplayController> {
  private final javax.inject.Provider<String> aliasDeeplinkSchemeProvider;

  private final javax.inject.Provider<String> aliasPackageNameProvider;

  private final javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final javax.inject.Provider<Router> goatRouterProvider;

  private final javax.inject.Provider<TabSelector> tabLookupServiceProvider;

  public DisplayMembersInjector(javax.inject.Provider<String> aliasDeeplinkSchemeProvider,
      javax.inject.Provider<String> aliasPackageNameProvider,
      javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
      javax.inject.Provider<Router> goatRouterProvider,
      javax.inject.Provider<TabSelector> tabLookupServiceProvider) {
    this.aliasDeeplinkSchemeProvider = aliasDeeplinkSchemeProvider;
    this.aliasPackageNameProvider = aliasPackageNameProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.goatRouterProvider = goatRouterProvider;
    this.tabLookupServiceProvider = tabLookupServiceProvider;
  }

  public static dagger.MembersInjector<ProductDisplayController> create(
      javax.inject.Provider<String> aliasDeeplinkSchemeProvider,
      javax.inject.Provider<String> aliasPackageNameProvider,
      javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
      javax.inject.Provider<Router> goatRouterProvider,
      javax.inject.Provider<TabSelector> tabLookupServiceProvider) {
    return new DisplayMembersInjector(aliasDeeplinkSchemeProvider, aliasPackageNameProvider,
        featureFlagManagerProvider, goatRouterProvider, tabLookupServiceProvider);
  }

  /**
   * Reads each provider once per call, in this fixed order. A provider that throws leaves the
   * fields before it already written. DisplayComponent's injectFields writes in a different order,
   * starting with the router.
   */
  @Override
  public void injectMembers(ProductDisplayController instance) {
    injectPdpId(instance, aliasDeeplinkSchemeProvider.get());
    injectSku(instance, aliasPackageNameProvider.get());
    injectFeatureFlags(instance, featureFlagManagerProvider.get());
    injectRouter(instance, goatRouterProvider.get());
    injectTabLookup(instance, tabLookupServiceProvider.get());
  }

  /**
   * Stores the given string in the controller's aliasDeeplinkScheme field; DisplayComponent
   * supplies the base component's alias deeplink scheme here.
   */
  public static void injectPdpId(ProductDisplayController instance, String aliasDeeplinkScheme) {
    instance.aliasDeeplinkScheme = aliasDeeplinkScheme;
  }

  /**
   * Stores the given string in the controller's aliasPackageName field; DisplayComponent supplies
   * the base component's alias package name here.
   */
  public static void injectSku(ProductDisplayController instance, String aliasPackageName) {
    instance.aliasPackageName = aliasPackageName;
  }

  public static void injectFeatureFlags(ProductDisplayController instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRouter(ProductDisplayController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }

  public static void injectTabLookup(ProductDisplayController instance,
      TabSelector tabLookupService) {
    instance.tabLookupService = tabLookupService;
  }
}
