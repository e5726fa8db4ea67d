/*
 * Dagger members injector for SlidingTabLayout. injectMembers asks the provider for a TabSelector
 * on each call and stores it in the view's package-visible tabLookupService field through the
 * static injectTabLookupService helper. SlidingTabLayout reads that field whenever it builds or
 * restyles a tab, so it must be filled before then.
 */
package com.zenvavex.goat.user;

import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import javax.inject.Provider;

public final class SlidingTabLayoutMembersInjector implements dagger.MembersInjector<SlidingTabLayout> {
  public static void injectTabLookupService(SlidingTabLayout instance, TabSelector tabLookupService) {
    instance.tabLookupService = tabLookupService;
  }

  private final Provider<TabSelector> tabLookupServiceProvider;

  public SlidingTabLayoutMembersInjector(Provider<TabSelector> tabLookupServiceProvider) {
    this.tabLookupServiceProvider = tabLookupServiceProvider;
  }

  public static dagger.MembersInjector<SlidingTabLayout> create(Provider<TabSelector> tabLookupServiceProvider) {
    return new SlidingTabLayoutMembersInjector(tabLookupServiceProvider);
  }

  @Override
  public void injectMembers(SlidingTabLayout instance) {
    injectTabLookupService(instance, tabLookupServiceProvider.get());
  }
}
