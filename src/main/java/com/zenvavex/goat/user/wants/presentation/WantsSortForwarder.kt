/*
 * Passes each sort key given through WantsSortSetter straight on to a SortWatcher, with no state
 * or checks of its own.
 */
package com.zenvavex.goat.user.wants.presentation

internal class WantsSortForwarder(private val wantsSortWatcher: SortWatcher) : WantsSortSetter {

    override fun setSortKey(sortKey: String) {
        wantsSortWatcher.sortBy(sortKey)
    }

}
