/*
 * Implemented by the parent controller so each wants page can fetch the sort watcher component.
 */
package com.zenvavex.goat.user.wants.conductor

interface WantsSortWatcherComponentProvider {

    val wantsSortWatcherComponent: WantsSortWatcherComponent
}
