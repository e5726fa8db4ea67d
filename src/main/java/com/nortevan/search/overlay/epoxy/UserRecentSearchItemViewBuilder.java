/*
 * Chained setters for a recent-search row: an id, the required search text and the listener.
 */
package com.nortevan.search.overlay.epoxy;

public interface UserRecentSearchItemViewBuilder {
    UserRecentSearchItemViewBuilder id(Number... numberArr);

    UserRecentSearchItemViewBuilder setData(String str);

    UserRecentSearchItemViewBuilder setListener(RecentSearchesListener recentSearchesListener);
}
