package com.zenvavex.goat.user;

import com.zenvavex.goat.tab.lookup.service.android.TabSelector;

/**
 * Writes the field directly, so tabLookupService must stay visible within this package.
 */
public final class SlidingTabLayoutMembersInjector implements dagger.MembersInjector<SlidingTabLayout> {
  public static void injectTabLookupService(SlidingTabLayout instance, TabSelector tabLookupService) {
    instance.tabLookupService = tabLookupService;
  }
}
