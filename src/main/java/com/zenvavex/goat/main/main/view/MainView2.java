/*
 * View operations implemented by MainFragment: pager setup and tab refresh, main-pager changes,
 * the sell badge, opening settings with currency, and the UPS and currency prompts.
 */
package com.zenvavex.goat.main.main.view;

import com.zenvavex.goat.enums.DiscoveryFeedTab;
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEvent;
import com.nortevan.filter.AppliedFilters;

public interface MainView2 {

    /**
     * In MainFragment, a negative currentTab keeps the page currently shown.
     */
    void refreshTabs(int currentTab);

    void openSettingsAndCurrency();

    void setSellNotificationVisible(boolean aBoolean);

    void onChangeMainPager(ChangeMainPagerEvent changeMainPagerEvent);

    void setupPager(int initialPageTab, AppliedFilters preActivatedFilter, String query, String lookbookId, DiscoveryFeedTab defaultTab, int interactiveVideoId);

    void showUpsDialog();

    void showCurrencyPrompt();
}
