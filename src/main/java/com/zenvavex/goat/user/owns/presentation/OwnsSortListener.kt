package com.zenvavex.goat.user.owns.presentation

/**
 * Receives sort key selections.
 */
interface OwnsSortListener {
    /**
     * Called with the newly chosen sort key, passed as a plain string.
     */
    fun onSortKeyChanged(sortKey: String)
}
