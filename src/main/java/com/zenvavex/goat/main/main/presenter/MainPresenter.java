/*
 * Operations offered by the main-screen presenter: tab setup, locale and currency prompts,
 * user-event subscription and its teardown, and tab analytics. In MainPresenterImpl,
 * setSearchParams stores the values that loadTabs and subscribeToEvents read later, so it has to
 * be called before them.
 */
package com.zenvavex.goat.main.main.presenter;

import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment;
import com.zenvavex.goat.enums.DiscoveryFeedTab;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.filter.AppliedFilters;

import java.util.Locale;

public interface MainPresenter {
  void checkReturnAddress();

  void emitCachedUserState();

  void loadTabs();

  void onFragmentSelected(DiscoveryFeedFragment fragment);

  void onLocaleChanged(Locale newLocale);

  void onLocaleSelected(Locale newLocale);

  void onLocaleSettingsUpdated(Locale newLocale);

  /**
   * Assigns parameters to use when creating the initial search tab.
   */
  void setSearchParams(TabSelector.Tab searchType, AppliedFilters filter, String query,
                       String location, DiscoveryFeedTab tab, boolean sellerEnabled, int tabIndex);

  void subscribeToEvents();

  void trackHomeTab();

  void trackPageHidden();

  void trackPageShown();

  void trackSecondaryView();

  void unsubscribe();
}
