/*
 * OwnsController casts its target to this to get the sort watcher it passes to OwnsComponent.
 */
package com.zenvavex.goat.user.owns.conductor

interface SortWatcherProvider {

    fun getSortWatcherComponent(): OwnsSortWatcher

}
