/*
 * Callback that SearchView invokes when its cancel text is clicked.
 */
package com.zenvavex.goat.view.searchView;

public interface SearchViewListener {
    void onSearchCanceled();
}
