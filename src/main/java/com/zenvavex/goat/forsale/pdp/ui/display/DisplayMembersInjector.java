package com.zenvavex.goat.forsale.pdp.ui.display;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.featureflag.FeatureFlagManager;

/**
 * Static setters that write ProductDisplayController fields directly; each replaces any earlier
 * value, and none checks its argument.
 */
public final class DisplayMembersInjector implements dagger.MembersInjector<ProductDisplayController> {
  public static void injectPdpId(ProductDisplayController instance, String aliasDeeplinkScheme) {
    instance.aliasDeeplinkScheme = aliasDeeplinkScheme;
  }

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
