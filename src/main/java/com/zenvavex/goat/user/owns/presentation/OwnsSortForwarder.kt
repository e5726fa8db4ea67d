package com.zenvavex.goat.user.owns.presentation

/**
 * Forwards sort key selections to the sort watcher.
 */
class OwnsSortForwarder(private val ownsSortWatcher: OwnsPageContract) : OwnsSortListener {
    /**
     * Passes the key through unchanged, with no validation or deduplication here.
     */
    override fun onSortKeyChanged(sortKey: String) {
        ownsSortWatcher.selectSortKey(sortKey)
    }
}
