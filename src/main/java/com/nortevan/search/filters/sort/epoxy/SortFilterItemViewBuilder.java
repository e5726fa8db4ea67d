/*
 * Declares the chained setters for a sort filter row model; each returns the builder so calls can
 * be strung together.
 */
package com.nortevan.search.filters.sort.epoxy;

import com.nortevan.search.SortOptions;

public interface SortFilterItemViewBuilder {
    SortFilterItemViewBuilder id(CharSequence key);

    SortFilterItemViewBuilder setSortFilterEpoxyListener(SortFilterEpoxyListener callback);

    SortFilterItemViewBuilder setSortOption(SortOptions sortOption);

    SortFilterItemViewBuilder setSelectedSortOption(SortOptions sortOption);
}
