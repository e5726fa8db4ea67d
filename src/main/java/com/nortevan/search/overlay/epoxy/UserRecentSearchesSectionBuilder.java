/*
 * Chained setters for the recent-searches section: an id, the required section data and a
 * RecentItemListener.
 */
package com.nortevan.search.overlay.epoxy;

import com.nortevan.search.overlay.SearchOverlayState;

public interface UserRecentSearchesSectionBuilder {
    UserRecentSearchesSectionBuilder id(Number... numberArr);

    UserRecentSearchesSectionBuilder setData(SearchOverlayState.Section.UserRecentSearches userRecentSearchesSection);

    UserRecentSearchesSectionBuilder setListener(RecentItemListener recentItemListener);
}
